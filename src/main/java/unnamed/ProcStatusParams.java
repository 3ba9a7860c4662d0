/*
 * Supplies the PROC_ST field name to a result message through a static getter. The private
 * constructor sets it, and the public constructor delegates and ignores its marker.
 */
package unnamed;

public class ProcStatusParams {
    private String procStatusKey;
    public final ResultMessage3 host;

    private ProcStatusParams(ResultMessage3 host) {
        this.host = host;
        this.procStatusKey = "PROC_ST";
    }

    public static String getProcStatusKey(ProcStatusParams params) {
        return params.procStatusKey;
    }

    // Access constructor; the marker argument is unused.
    public ProcStatusParams(ResultMessage3 host, ProcStatusParamsAccess marker) {
        this(host);
    }
}
