/*
 * Holds fifteen fixed key strings naming configuration URL entries, together with the
 * ReceiveStringMessage passed in. The private constructor assigns every key once and the public
 * marker constructor forwards to it. There is one static getter per key, and each takes the
 * instance as an argument.
 */
package unnamed;

public class UrlConfig {
    /**
     * Public and final, so outside code can reach the message this configuration was created with.
     */
    public final ReceiveStringMessage settings;
    private String siteUrl;
    private String introUrl;
    private String zeroCmplUrl;
    private String phoneCertUrl;
    private String zeroApproveUrl;
    private String zeroGiftAuthUrl;
    private String zeroGiftBuyUrl;
    private String csUrl;
    private String notiBoardUrl;
    private String smallBizGiftRecertUrl;
    private String qrCheckInUrl;
    private String sleepUserVerifyUrl;
    private String untactPayUrl;
    private String mGiftSiteUrl;
    private String mGiftUntactPayUrl;

    /**
     * siteUrl gets a lowercase "c_" prefixed key while the other fourteen are upper-case names;
     * lookups by these keys must match that case exactly.
     */
    private UrlConfig(ReceiveStringMessage settings) {
        this.settings = settings;
        this.siteUrl = "c_site_url";
        this.introUrl = "INTRO_URL";
        this.zeroCmplUrl = "ZERO_CMPL_URL";
        this.phoneCertUrl = "PHONE_CERT_URL";
        this.zeroApproveUrl = "ZERO_APPROVE_URL";
        this.zeroGiftAuthUrl = "ZERO_GIFT_AUTH_URL";
        this.zeroGiftBuyUrl = "ZERO_GIFT_BUY_URL";
        this.csUrl = "CS_URL";
        this.notiBoardUrl = "NOTI_BOARD_URL";
        this.smallBizGiftRecertUrl = "SMALL_BIZ_GIFT_RECERT_URL";
        this.qrCheckInUrl = "QR_CHECK_IN_URL";
        this.sleepUserVerifyUrl = "SLEEP_USER_VERIFY_URL";
        this.untactPayUrl = "UNTACT_PAY_URL";
        this.mGiftSiteUrl = "M_GIFT_SITE_URL";
        this.mGiftUntactPayUrl = "M_GIFT_UNTACT_PAY_URL";
    }

    /**
     * The marker argument is not read; this form only selects the private constructor above.
     */
    public UrlConfig(ReceiveStringMessage settings, UrlConfigMarker marker) {
        this(settings);
    }

    /**
     * No setter exists and the fields are private, so each getter returns the literal from the
     * constructor for the object's whole life.
     */
    public static String getZeroCmplUrl(UrlConfig config) {
        return config.zeroCmplUrl;
    }

    public static String getSmallBizGiftRecertUrl(UrlConfig config) {
        return config.smallBizGiftRecertUrl;
    }

    public static String getZeroGiftAuthUrl(UrlConfig config) {
        return config.zeroGiftAuthUrl;
    }

    public static String getQrCheckInUrl(UrlConfig config) {
        return config.qrCheckInUrl;
    }

    public static String getSleepUserVerifyUrl(UrlConfig config) {
        return config.sleepUserVerifyUrl;
    }

    public static String getUntactPayUrl(UrlConfig config) {
        return config.untactPayUrl;
    }

    public static String getIntroUrl(UrlConfig config) {
        return config.introUrl;
    }

    public static String getSiteUrl(UrlConfig config) {
        return config.siteUrl;
    }

    public static String getCsUrl(UrlConfig config) {
        return config.csUrl;
    }

    public static String getZeroApproveUrl(UrlConfig config) {
        return config.zeroApproveUrl;
    }

    public static String getNotiBoardUrl(UrlConfig config) {
        return config.notiBoardUrl;
    }

    public static String getPhoneCertUrl(UrlConfig config) {
        return config.phoneCertUrl;
    }

    public static String getMGiftSiteUrl(UrlConfig config) {
        return config.mGiftSiteUrl;
    }

    public static String getZeroGiftBuyUrl(UrlConfig config) {
        return config.zeroGiftBuyUrl;
    }

    public static String getMGiftUntactPayUrl(UrlConfig config) {
        return config.mGiftUntactPayUrl;
    }
}
