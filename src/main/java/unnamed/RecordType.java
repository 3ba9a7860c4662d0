/*
 * Immutable holder of a prefix, a suffix and a label, set to two empty strings and REC. The public
 * constructor ignores its token and delegates to the private one.
 */
package unnamed;

public class RecordType {

    private final String prefix;

    private final String suffix;

    private final String label;

    private RecordType() {
        this.prefix = "";
        this.suffix = "";
        this.label = "REC";

    }

    public RecordType(RecordTypeToken token) {
        this();
    }

}
