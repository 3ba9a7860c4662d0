package unnamed;

public class GiftJoinKeys {

    private final String blank;

    private final String giftJoinKey;
    private final String blankValue;
    private final String waitRecStatus;

    private GiftJoinKeys() {
        blank = "";
        giftJoinKey = "GIFT_JOIN_YN";
        blankValue = "";
        waitRecStatus = "WAIT_REC";
    }

    // Callers pass a null marker to reach the private constructor.
    public GiftJoinKeys(GiftKeysMarker marker) {
        this();
    }
}
