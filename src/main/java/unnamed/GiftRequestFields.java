/*
 * Holds the JSON field names used with a gift-related JsonResponse, each read through a static
 * getter that takes the instance. Some keys get literal names such as MEMB_CD, SALE_CHANNEL,
 * HEADER_AUTH and NATIVE_RESULT, while the rest start empty. There are no setters, so every
 * instance carries the same key set from construction on.
 */
package unnamed;

public class GiftRequestFields {
    private String acntRegYn;
    private String draftAuth;
    private String draftChannel;
    private String draftCode;
    private String draftHint;
    private String draftKey;
    private String draftName;
    private String draftValue;
    private String giftJoinYn;
    private String giftUserNo;
    private String headerAuth;
    private String membCd;
    private String membNm;
    private String nativeResult;
    private String saleChannel;
    /**
     * The response this key set belongs to; none of the getters read it.
     */
    public final JsonResponse owner;

    /**
     * Keys with draft-prefixed names are set empty here, and no code shown assigns them again, so
     * their getters return that initial value.
     */
    private GiftRequestFields(JsonResponse outerInstance) {
        this.owner = outerInstance;
        this.acntRegYn = "ACNT_REG_YN";
        this.membCd = "MEMB_CD";
        this.membNm = "MEMB_NM";
        this.draftName = "";
        this.draftValue = "";
        this.giftJoinYn = "ZEROPAY_GIFT_JOIN_YN";
        this.giftUserNo = "ZEROPAY_GIFT_USER_NO";
        this.saleChannel = "SALE_CHANNEL";
        this.draftChannel = "";
        this.headerAuth = "HEADER_AUTH";
        this.draftAuth = "";
        this.draftCode = "";
        this.draftKey = "";
        this.draftHint = "";
        this.nativeResult = "NATIVE_RESULT";
    }

    /**
     * Callers outside the class use this constructor; its tag argument is unused and it delegates
     * to the private constructor.
     */
    public GiftRequestFields(JsonResponse jsonResponse, JsonResponseAccessTag accessTag) {
        this(jsonResponse);
    }

    /**
     * Getters are static and take the instance, so passing null throws NullPointerException.
     */
    public static String getGiftUserNo(GiftRequestFields giftReq) {
        return giftReq.giftUserNo;
    }

    public static String getDraftHint(GiftRequestFields giftReq) {
        return giftReq.draftHint;
    }

    public static String getDraftAuth(GiftRequestFields giftReq) {
        return giftReq.draftAuth;
    }

    public static String getGiftJoinYn(GiftRequestFields giftReq) {
        return giftReq.giftJoinYn;
    }

    public static String getMembCd(GiftRequestFields giftReq) {
        return giftReq.membCd;
    }

    public static String getSaleChannel(GiftRequestFields giftReq) {
        return giftReq.saleChannel;
    }

    public static String getDraftChannel(GiftRequestFields giftReq) {
        return giftReq.draftChannel;
    }

    public static String getAcntRegYn(GiftRequestFields giftReq) {
        return giftReq.acntRegYn;
    }

    public static String getMembNm(GiftRequestFields giftReq) {
        return giftReq.membNm;
    }

    public static String getNativeResult(GiftRequestFields giftReq) {
        return giftReq.nativeResult;
    }

    public static String getDraftKey(GiftRequestFields giftReq) {
        return giftReq.draftKey;
    }

    public static String getDraftName(GiftRequestFields giftReq) {
        return giftReq.draftName;
    }

    public static String getHeaderAuth(GiftRequestFields giftReq) {
        return giftReq.headerAuth;
    }

    public static String getDraftValue(GiftRequestFields giftReq) {
        return giftReq.draftValue;
    }

    public static String getDraftCode(GiftRequestFields giftReq) {
        return giftReq.draftCode;
    }
}
