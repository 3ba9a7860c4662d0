package unnamed;

public class PrefKeys4 {
    public static final String BIO_AUTH_KEY = "KEY_PREF_APP_CONF_BIO_AUTH_YN";
    public static final String PIN_LOCK_KEY = "KEY_PREF_APP_CONF_PIN_LOCK_YN";
}
