/*
 * Holds fixed gift-box values and the key names for sender name, gift message, expiry date and PIN
 * number. All are set in the private constructor, and the public constructor takes a BannerSeed
 * and delegates to it.
 */
package unnamed;

public class GiftBoxFields {

    private final String senderName;
    private final String receiverName;
    private final String memo;
    private final String expireDate;
    private final String pinNo;
    private final String giftCode;
    private final String sendUserNameKey;
    private final String giftMsgKey;
    private final String expireDateKey;
    private final String pinNoKey;

    private GiftBoxFields() {
        senderName = "";
        receiverName = "";
        memo = "";
        expireDate = "";
        pinNo = "";
        giftCode = "";
        sendUserNameKey = "SEND_USER_NM";
        giftMsgKey = "GIFT_MSG";
        expireDateKey = "GIFT_EXPIRE_DATE";
        pinNoKey = "PIN_NO";
    }

    public GiftBoxFields(BannerSeed seed) {
        this();
    }
}
