/*
 * Holds fixed JSON key names for banner fields. Static accessors take the instance, so the owning
 * message can read each name without direct field access.
 */
package unnamed;

public class BannerKeys2 {
    private String bannerUrlKey;

    private String bannerActUrlKey;

    private String bannerUrlTypeKey;

    private String bannerSeqKey;

    private String bannerImgInfoKey;

    private BannerKeys2(ReceiveResultMessage2 owner) {
        this.owner = owner;
        this.bannerUrlKey = "BANNER_URL";
        this.bannerActUrlKey = "BANNER_ACT_URL";
        this.bannerUrlTypeKey = "BANNER_URL_TP";
        this.bannerSeqKey = "BANNER_SEQ";
        this.bannerImgInfoKey = "BANNER_IMG_INFO";
    }

    /**
     * Public entry point. The second argument is ignored and only the owner is stored.
     */
    public BannerKeys2(ReceiveResultMessage2 owner, Object ignored) {
        this(owner);
    }

    public static String getBannerUrlKey(BannerKeys2 keys) {
        return keys.bannerUrlKey;
    }

    public static String getBannerActUrlKey(BannerKeys2 keys) {
        return keys.bannerActUrlKey;
    }

    public static String getBannerUrlTypeKey(BannerKeys2 keys) {
        return keys.bannerUrlTypeKey;
    }

    public static String getBannerSeqKey(BannerKeys2 keys) {
        return keys.bannerSeqKey;
    }

    public static String getBannerImgInfoKey(BannerKeys2 keys) {
        return keys.bannerImgInfoKey;
    }

    /**
     * Owning message, assigned once in the private constructor and never read inside this class.
     */
    public final ReceiveResultMessage2 owner;
}
