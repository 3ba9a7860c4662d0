/*
 * Holds values tied to a TxResponseReader: a payload, an extra string and four field-name keys,
 * all read through static getters that take the instance. No method here writes the fields, so
 * payload and extra stay empty and the keys keep their literal values.
 */
package unnamed;

public class NativeCallParams {
    public final TxResponseReader owner;

    private String payload = "";
    private String extra = "";
    private String nativeResultKey = "NATIVE_RESULT";
    private String userNoKey = "USER_NO";
    private String saleChannelKey = "SALE_CHANNEL";
    private String callbackUrlKey = "CALL_BACK_URL";

    private NativeCallParams(TxResponseReader owner) {
        this.owner = owner;
    }

    /**
     * The marker argument is not used, so null is enough to call this constructor.
     */
    public NativeCallParams(TxResponseReader owner, SyntheticAccess2 marker) {
        this(owner);
    }

    public static String getSaleChannel(NativeCallParams r) {
        return r.saleChannelKey;
    }

    public static String getCallbackUrl(NativeCallParams r) {
        return r.callbackUrlKey;
    }

    public static String getExtra(NativeCallParams r) {
        return r.extra;
    }

    public static String getPayload(NativeCallParams r) {
        return r.payload;
    }

    public static String getUserNo(NativeCallParams r) {
        return r.userNoKey;
    }

    public static String getNativeResult(NativeCallParams r) {
        return r.nativeResultKey;
    }
}
