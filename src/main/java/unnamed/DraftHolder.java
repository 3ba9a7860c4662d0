/*
 * Holds three string keys for a SendTxMessage, all set empty at construction and read through
 * static getters; nothing shown assigns them again.
 */
package unnamed;

public class DraftHolder {
    private String firstKey;
    private String thirdKey;
    private String secondKey;
    public final SendTxMessage owner;

    private DraftHolder(SendTxMessage sendTxMessage) {
        this.owner = sendTxMessage;
        this.firstKey = "";
        this.secondKey = "";
        this.thirdKey = "";
    }

    /**
     * The tag argument is not used; construction delegates to the private constructor.
     */
    public DraftHolder(SendTxMessage sendTxMessage, SendTxMessageAccessTag accessTag) {
        this(sendTxMessage);
    }

    /**
     * Getters are static and take the holder, so a null argument throws NullPointerException.
     */
    public static String getThirdKey(DraftHolder dh) {
        return dh.thirdKey;
    }

    public static String getSecondKey(DraftHolder dh) {
        return dh.secondKey;
    }

    public static String getFirstKey(DraftHolder dh) {
        return dh.firstKey;
    }
}
