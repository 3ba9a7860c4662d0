/*
 * Holds the request field names MEMB_CD and GIFT_TYPE, each paired with a value, for a send
 * request message, and exposes them through static accessors. The private constructor assigns
 * everything, and the public two-argument constructor only delegates to it.
 */
package unnamed;

public class GiftParams {
    private String membCdKey;
    private String membCdValue;
    private String giftTypeKey;
    private String giftTypeValue;
    public final SendRequestMessage source;

    private GiftParams(SendRequestMessage source) {
        this.source = source;
        this.membCdKey = "MEMB_CD";
        // The fields are private and have no setters, so both values keep what this constructor
        // assigns.
        this.membCdValue = "";
        this.giftTypeKey = "GIFT_TYPE";
        this.giftTypeValue = "";
    }

    public static String getMembCdValue(GiftParams giftParams) {
        return giftParams.membCdValue;
    }

    public static String getGiftTypeValue(GiftParams giftParams) {
        return giftParams.giftTypeValue;
    }

    public static String getMembCdKey(GiftParams giftParams) {
        return giftParams.membCdKey;
    }

    public static String getGiftTypeKey(GiftParams giftParams) {
        return giftParams.giftTypeKey;
    }

    // Access constructor; the marker argument is unused.
    public GiftParams(SendRequestMessage source, GiftParamsAccess marker) {
        this(source);
    }
}
