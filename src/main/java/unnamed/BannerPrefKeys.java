/*
 * Holds fixed key names for the error message, crypt key and banner image and group lists, plus
 * one pending value. All are assigned once in the private constructor and read through static
 * getters that take the instance. The public constructor takes an extra access argument and builds
 * the object the same way through the private constructor.
 */
package unnamed;

public class BannerPrefKeys {
    public final ReceivedTxMessage owner;

    private String pendingValue;
    private String errMsgKeyName;
    private String cryptKeyName;
    private String bannerImgListKey;
    private String bannerGrpListKey;
    private String bannerImgNewListKey;
    private String bannerGrpNewListKey;

    private BannerPrefKeys(ReceivedTxMessage owner) {
        this.owner = owner;
        pendingValue = "";
        errMsgKeyName = "C_ACT_ERR_MSG";
        cryptKeyName = "CRYP_KEY";
        bannerImgListKey = "BANNER_IMG_LIST";
        bannerGrpListKey = "BANNER_GRP_LIST";
        bannerImgNewListKey = "BANNER_IMG_NEW_LIST";
        bannerGrpNewListKey = "BANNER_GRP_NEW_LIST";
    }

    public BannerPrefKeys(ReceivedTxMessage owner, BannerPrefKeysAccess access) {
        this(owner);
    }

    /**
     * The getters are static and take the instance explicitly, so callers pass in the keys object
     * they hold.
     */
    public static String getPendingValue(BannerPrefKeys keys) {
        return keys.pendingValue;
    }

    public static String getCryptKeyName(BannerPrefKeys keys) {
        return keys.cryptKeyName;
    }

    public static String getBannerGrpNewListKey(BannerPrefKeys keys) {
        return keys.bannerGrpNewListKey;
    }

    public static String getBannerImgNewListKey(BannerPrefKeys keys) {
        return keys.bannerImgNewListKey;
    }

    public static String getErrMsgKeyName(BannerPrefKeys keys) {
        return keys.errMsgKeyName;
    }
}
