/*
 * Holds three string keys for a ResultTxMessage owner, read through static getters that take the
 * instance. The prefix and suffix keys start empty and the banner list key is fixed when the
 * object is built.
 */
package unnamed;

public class BannerKeys3 {
    private String suffixKey;
    public final ResultTxMessage owner;
    private String bannerListKey;
    private String prefixKey;

    private BannerKeys3(ResultTxMessage owner) {
        this.owner = owner;
        this.prefixKey = "";
        this.suffixKey = "";
        this.bannerListKey ="BNR_IMG_LIST";
    }

    /**
     * The access argument is ignored, and the call only delegates to the private constructor, so
     * every instance gets the same key values.
     */
    public BannerKeys3(ResultTxMessage owner, BannerKeys3Access access) {
        this(owner);
    }

    public static String getSuffixKey(BannerKeys3 e) {
        return e.suffixKey;
    }

    public static String getBannerListKey(BannerKeys3 e) {
        return e.bannerListKey;
    }

    public static String getPrefixKey(BannerKeys3 e) {
        return e.prefixKey;
    }
}
