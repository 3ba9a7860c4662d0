/*
 * Holds five fixed banner field-name strings for a ReceiveMessage3 host. Each string is read
 * through a static accessor that takes the instance.
 */
package unnamed;

public class BannerKeys {
    private String urlKey;
    private String actUrlKey;
    private String urlTypeKey;
    private String seqKey;
    private String imgInfoKey;
    public final ReceiveMessage3 host;

    private BannerKeys(ReceiveMessage3 host) {
        this.host = host;
        this.urlKey = "BANNER_URL";
        this.actUrlKey = "BANNER_ACT_URL";
        this.urlTypeKey = "BANNER_URL_TP";
        this.seqKey = "BANNER_SEQ";
        this.imgInfoKey = "BANNER_IMG_INFO";
    }

    /**
     * The marker argument is ignored and this constructor only forwards to the private one, so
     * outside callers must pass a marker, which may be null.
     */
    public BannerKeys(ReceiveMessage3 receiveMessage3, AccessMarker marker) {
        this(receiveMessage3);
    }

    public static String getSeqKey(BannerKeys bannerKeys) {
        return bannerKeys.seqKey;
    }

    public static String getUrlKey(BannerKeys bannerKeys) {
        return bannerKeys.urlKey;
    }

    public static String getImgInfoKey(BannerKeys bannerKeys) {
        return bannerKeys.imgInfoKey;
    }

    public static String getActUrlKey(BannerKeys bannerKeys) {
        return bannerKeys.actUrlKey;
    }

    public static String getUrlTypeKey(BannerKeys bannerKeys) {
        return bannerKeys.urlTypeKey;
    }
}
