/*
 * Keeps the header name c_common_head for a RecordReceiveMessage owner and exposes it through a
 * static getter that takes the instance.
 */
package unnamed;

public class CommonHeadConstants {
    public final RecordReceiveMessage owner;
    private String headerName;

    private CommonHeadConstants(RecordReceiveMessage owner) {
        this.owner = owner;
        headerName = "c_common_head";
    }

    /**
     * The marker is not read; this constructor only forwards to the private one.
     */
    public CommonHeadConstants(RecordReceiveMessage owner, CommonHeadMarker marker) {
        this(owner);
    }

    public static String getHeaderName(CommonHeadConstants constants) {
        return constants.headerName;
    }
}
