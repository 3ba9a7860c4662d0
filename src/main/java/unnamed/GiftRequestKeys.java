/*
 * Holds private key names for gift requests: join flag, page number and send/receive, plus two
 * value strings.
 */
package unnamed;

public class GiftRequestKeys {

    private final String EMPTY_ID = "";

    private final String GIFT_JOIN_YN_KEY = "GIFT_JOIN_YN";

    private final String PAGE_NO_KEY = "PAGE_NO";

    private final String SEND_REC_KEY = "SEND_REC";

    private final String EMPTY_NAME = "";

    private GiftRequestKeys() {
    }

    public GiftRequestKeys(GiftKeysAccess access) {
        this();
    }
}
