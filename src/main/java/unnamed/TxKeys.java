/*
 * String constants naming the JSON root, common header, error, message, code and UUID fields of a
 * transaction message, plus several empty keys. Each instance also keeps the EncodedComposite
 * passed to its constructor.
 */
package unnamed;

public class TxKeys {
    public final EncodedComposite source;
    public static final String JSON_ROOT = "_JSON_";
    public static final String COMMON_HEAD = "COMMON_HEAD";
    public static final String ERROR = "ERROR";
    public static final String EMPTY_KEY_B = "";
    public static final String EMPTY_KEY_C = "";
    public static final String MESSAGE = "MESSAGE";
    public static final String CODE = "CODE";
    public static final String EMPTY_KEY_E = "";
    public static final String EMPTY_KEY_K = "";
    public static final String EMPTY_KEY_L = "";
    public static final String UUID = "UUID";

    public TxKeys(EncodedComposite source) {
        this.source = source;
    }
}
