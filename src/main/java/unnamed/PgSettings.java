/*
 * Holds PG configuration strings read through static getters that take an instance: url,
 * merchantId, token and secret start empty and pgScheme holds PG_SCHEME. No setters exist, so the
 * values stay as initialized, and the stored EncryptedTxMessage reference is not read here.
 */
package unnamed;

/**
 * PG 설정 관련 데이터를 저장하는 클래스입니다.
 */
public class PgSettings {



    private String url = "";
    private String merchantId = "";
    private String pgScheme = "PG_SCHEME";
    private String token = "";
    private String secret = "";

    public final  EncryptedTxMessage pgContext;

    private PgSettings(EncryptedTxMessage pgContext) {
        this.pgContext = pgContext;
    }

    public PgSettings(EncryptedTxMessage pgContext, Object ignored) {
        this(pgContext);
    }

    public static String getUrl(PgSettings settings) {
        return settings.url;
    }

    public static String getMerchantId(PgSettings settings) {
        return settings.merchantId;
    }

    public static String getPgScheme(PgSettings settings) {
        return settings.pgScheme;
    }

    public static String getToken(PgSettings settings) {
        return settings.token;
    }

    public static String getSecret(PgSettings settings) {
        return settings.secret;
    }
}
