package unnamed;

public class GiftKeys {

    private final String blank;

    private final String giftJoinKey;
    private final String blankValue;
    private final String waitRecStatus;

    private GiftKeys() {
        blank = "";
        giftJoinKey = "GIFT_JOIN_YN";
        blankValue = "";
        waitRecStatus = "WAIT_REC";
    }

    // Callers pass a null marker to reach the private constructor.
    public GiftKeys(GiftKeysMarker marker) {
        this();
    }
}
