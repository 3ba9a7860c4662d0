/*
 * Holds the key names used to read fields of a payment response; the private constructor sets them
 * and static getters read them from an instance. The public constructor ignores its access
 * argument and delegates.
 */
package unnamed;

public class ResponseFieldKeys {
    public final PaymentRequestMessage parentKeys;
    private String payloadKey;
    private String idKey;
    private String pgSchemeKey;
    private String codeKey;
    private String msgKey;

    private ResponseFieldKeys(PaymentRequestMessage parentKeys) {
        this.parentKeys = parentKeys;
        this.payloadKey = "";
        this.idKey = "";
        this.pgSchemeKey = "PG_SCHEME";
        this.codeKey = "CODE";
        this.msgKey = "MSG";
    }

    public ResponseFieldKeys(PaymentRequestMessage parentKeys, ResponseFieldKeysAccess access) {
        this(parentKeys);
    }

    /**
     * The static accessors take the instance as an argument, which lets other classes read the
     * private keys.
     */
    public static String getPgSchemeKey(ResponseFieldKeys keys) {
        return keys.pgSchemeKey;
    }

    public static String getCodeKey(ResponseFieldKeys keys) {
        return keys.codeKey;
    }

    public static String getMsgKey(ResponseFieldKeys keys) {
        return keys.msgKey;
    }

    public static String getIdKey(ResponseFieldKeys keys) {
        return keys.idKey;
    }

    public static String getPayloadKey(ResponseFieldKeys keys) {
        return keys.payloadKey;
    }
}
