/*
 * Holds the JSON field names for a gift-receive message: GIFT_JOIN_YN, PAGE_NO, RECV_REC and two
 * empty keys.
 */
package unnamed;

public class GiftRecvKeys {

    private final String EMPTY_KEY_A;
    private final String EMPTY_KEY_B;
    private final String GIFT_JOIN_YN_KEY;
    private final String PAGE_NO_KEY;
    private final String RECV_REC_KEY;

    private GiftRecvKeys() {
        EMPTY_KEY_A = "";
        EMPTY_KEY_B = "";
        GIFT_JOIN_YN_KEY = "GIFT_JOIN_YN";
        PAGE_NO_KEY = "PAGE_NO";
        RECV_REC_KEY = "RECV_REC";
    }

    /**
     * The access argument is not used; this constructor only delegates to the private one.
     */
    public GiftRecvKeys(GiftRecvKeysAccess access) {
        this();
    }
}
