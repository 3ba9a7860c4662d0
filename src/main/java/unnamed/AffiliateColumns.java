/*
 * Holds the column key names and value fields for the affiliate part of a received message, bound
 * to the TxReceiveMessage passed at construction. The private constructor sets every key once and
 * starts every value as an empty string. The static getters take the instance as an argument and
 * return its fields.
 */
package unnamed;

/**
 * 답변메시지 - 제휴사 정보 컬럼 (ID, 대표자명, 제휴사명)
 */
public class AffiliateColumns {
    public final TxReceiveMessage parent;
    private String affiliateNameKey;
    private String qrCodeKey;
    private String affiliateNameValue;
    private String reprNameKey;
    private String qrCodeValue;
    private String affiliateIdKey;
    private String affiliateIdValue;

    /**
     * Sets each key to its fixed column name and each value to an empty string, so a fresh object
     * never returns null from the getters.
     */
    private AffiliateColumns(TxReceiveMessage messageBody) {
        parent = messageBody;
        affiliateNameKey = "AFLT_NM";
        qrCodeKey = "QR_CODE";
        affiliateNameValue = "";
        reprNameKey = "REPR_NM";
        qrCodeValue = "";
        affiliateIdKey = "AFLT_ID";
        affiliateIdValue = "";
    }

    /**
     * Public entry point; it passes only the message body on to the private constructor.
     */
    public AffiliateColumns(TxReceiveMessage messageBody, ColumnsBuilderTag tag) {
        this(messageBody);
    }

    /**
     * Each static accessor reads a field of the given instance, so a null columns argument throws
     * NullPointerException.
     */
    public static String getAffiliateNameValue(AffiliateColumns columns) {
        return columns.affiliateNameValue;
    }

    public static String getAffiliateIdValue(AffiliateColumns columns) {
        return columns.affiliateIdValue;
    }

    public static String getQrCodeKey(AffiliateColumns columns) {
        return columns.qrCodeKey;
    }

    public static String getAffiliateNameKey(AffiliateColumns columns) {
        return columns.affiliateNameKey;
    }

    public static String getReprNameKey(AffiliateColumns columns) {
        return columns.reprNameKey;
    }

    public static String getAffiliateIdKey(AffiliateColumns columns) {
        return columns.affiliateIdKey;
    }

    public static String getQrCodeValue(AffiliateColumns columns) {
        return columns.qrCodeValue;
    }
}
