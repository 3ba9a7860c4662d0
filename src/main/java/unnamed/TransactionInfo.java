/*
 * Holds code, msg and extra for a CodedTxMessage. All three start as empty strings and are read
 * through static getters that take the instance.
 */
package unnamed;

public class TransactionInfo {

    private String code;
    private String extra;
    private String msg;

    public final CodedTxMessage parent;

    private TransactionInfo(CodedTxMessage parent) {
        super();
        this.parent = parent;
        this.code = "";
        this.msg = "";
        this.extra = "";
    }

    /**
     * The marker argument is not read; construction is delegated to the private constructor.
     */
    public TransactionInfo(CodedTxMessage parent, AccessMarker marker) {
        this(parent);
    }

    public static String getExtra(TransactionInfo info) {
        return info.extra;
    }

    public static String getMsg(TransactionInfo info) {
        return info.msg;
    }

    public static String getCode(TransactionInfo info) {
        return info.code;
    }
}
