/*
 * Holds the JSON key names for the fields of a gift detail message: send and accept dates and
 * times, card image, sender and receiver names and phones, message, status, payment, cancel,
 * receive list, expiry and share image. All fields are private and final with no getters, and they
 * are set once in the private constructor. GiftReceiveMessage, which keeps an instance, reads the
 * same names as string literals, so a key must be changed in both places to stay consistent.
 */
package unnamed;

public class GiftFieldKeys {
    private final String leadKey;
    private final String leadSubKey;
    private final String leadExtraKey;

    /**
     * Date and time keys for when the gift was sent and accepted.
     */
    private final String sendDateKey;
    private final String sendTimeKey;
    private final String acceptDateKey;
    private final String acceptTimeKey;

    /**
     * Card image key and further card-related keys.
     */
    private final String acceptExtraKey;
    private final String cardImgKey;
    private final String cardExtraKey;
    private final String cardSubKey;
    private final String sendUserNameKey;

    /**
     * Receiver and sender identity keys plus the gift message key.
     */
    private final String recvUserNameKey;
    private final String recvPhoneKey;
    private final String sendPhoneKey;
    private final String giftMsgKey;
    private final String statusNmKey;

    /**
     * Key for the status code, alongside STATUS_NM above.
     */
    private final String statusKey;

    /**
     * Payment, order, cancellation and receive-record keys.
     */
    private final String payMethodKey;
    private final String buyOrderIdKey;
    private final String cancelReasonKey;
    private final String recvRecKey;
    private final String payCancelStatusKey;

    /**
     * Cancel status name, expiry date and share image keys.
     */
    private final String payCancelStatusNmKey;
    private final String expireDateKey;
    private final String kakaoShareImgKey;

    private GiftFieldKeys() {
        leadKey = "";
        leadSubKey = "";
        leadExtraKey = "";
        sendDateKey = "GIFT_SEND_DATE";
        sendTimeKey = "GIFT_SEND_TIME";
        acceptDateKey = "GIFT_ACCEPT_DATE";
        acceptTimeKey = "GIFT_ACCEPT_TIME";
        acceptExtraKey = "";
        cardImgKey = "BGC_CARD_IMG";
        cardExtraKey = "";
        cardSubKey = "";
        sendUserNameKey = "SEND_USER_NM";
        recvUserNameKey = "RECV_USER_NM";
        recvPhoneKey = "RECV_PHONE";
        sendPhoneKey = "SEND_PHONE";
        giftMsgKey = "GIFT_MSG";
        statusNmKey = "STATUS_NM";
        statusKey = "STATUS";
        payMethodKey = "PAY_METHOD";
        buyOrderIdKey = "BUY_ORDER_ID";
        cancelReasonKey = "CANCEL_REASON";
        recvRecKey = "RECV_REC";
        payCancelStatusKey = "PAY_CANCEL_STATUS";
        payCancelStatusNmKey = "PAY_CANCEL_STATUS_NM";
        expireDateKey = "GIFT_EXPIRE_DATE";
        kakaoShareImgKey = "KAKAO_SHARE_IMG";
    }

    /**
     * The marker is not read; this constructor only forwards to the private one.
     */
    public GiftFieldKeys(GiftFieldKeysMarker marker) {
        this();
    }
}
