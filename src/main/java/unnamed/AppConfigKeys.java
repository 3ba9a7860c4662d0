/*
 * Supplies fixed key names for configuration entries (session time, network timeout, web URL,
 * activity list, locale, crypto keys, vaccine site and license, telecom list) plus a default
 * value. Callers read them through static getters that take an instance. The private constructor
 * fills every field. The public constructor only reaches it and ignores its ConfigSource argument.
 * The instance also keeps the BrandResponseRecord it was built with, which none of the getters
 * read.
 */
package unnamed;

public class AppConfigKeys {
    private String actListKey;
    private String cryptoKeyKey;
    private String localeKey;
    private String defaultValue;
    private String networkTimeoutKey;
    private String preCryptoKeyKey;
    private String sessionTimeKey;
    private String teleCorpListKey;
    private String vaccineLicenseKey;
    private String vaccineSiteIdKey;
    private String webUrlKey;
    public final BrandResponseRecord source;

    private AppConfigKeys(BrandResponseRecord source2) {
        this.sessionTimeKey = "c_session_time";
        this.networkTimeoutKey = "c_network_timeout";
        this.webUrlKey = "c_web_url";
        this.defaultValue = "";
        this.actListKey = "c_act_list";
        this.cryptoKeyKey = "c_crypto_key";
        this.localeKey = "c_locale";
        this.vaccineSiteIdKey = "vaccine_site_id";
        this.vaccineLicenseKey = "vaccine_license";
        this.preCryptoKeyKey = "c_pref_crypto_key";
        this.teleCorpListKey = "tele_corp_list";
        this.source = source2;
    }

    public AppConfigKeys(BrandResponseRecord brandResponseRecord, ConfigSource configSource) {
        this(brandResponseRecord);
    }

    /**
     * The getters are static and take the instance explicitly, so callers need an AppConfigKeys in
     * hand; passing null throws NullPointerException.
     */
    public static String getPreCryptoKeyKey(AppConfigKeys configKeys) {
        return configKeys.preCryptoKeyKey;
    }

    public static String getTeleCorpListKey(AppConfigKeys configKeys) {
        return configKeys.teleCorpListKey;
    }

    public static String getSessionTimeKey(AppConfigKeys configKeys) {
        return configKeys.sessionTimeKey;
    }

    public static String getNetworkTimeoutKey(AppConfigKeys configKeys) {
        return configKeys.networkTimeoutKey;
    }

    public static String getWebUrlKey(AppConfigKeys configKeys) {
        return configKeys.webUrlKey;
    }

    public static String getVaccineLicenseKey(AppConfigKeys configKeys) {
        return configKeys.vaccineLicenseKey;
    }

    public static String getLocaleKey(AppConfigKeys configKeys) {
        return configKeys.localeKey;
    }

    public static String getVaccineSiteIdKey(AppConfigKeys configKeys) {
        return configKeys.vaccineSiteIdKey;
    }

    public static String getDefaultValue(AppConfigKeys configKeys) {
        return configKeys.defaultValue;
    }

    public static String getActListKey(AppConfigKeys configKeys) {
        return configKeys.actListKey;
    }

    public static String getCryptoKeyKey(AppConfigKeys configKeys) {
        return configKeys.cryptoKeyKey;
    }
}
