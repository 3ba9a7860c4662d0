/*
 * Holds three fixed response key names, PG_SCHEME, CODE and MSG. They are set once in the private
 * constructor and read through static accessors that take the instance.
 */
package unnamed;

public class PgResponseKeys {
    private String schemeKey;
    private String codeKey;
    private String messageKey;
    public final SendMessageRequest client;

    private PgResponseKeys(final SendMessageRequest client) {
        this.client = client;
        schemeKey = "PG_SCHEME";
        codeKey = "CODE";
        messageKey = "MSG";
    }

    /**
     * The access argument is never read; it only tells this public overload apart from the private
     * constructor.
     */
    public PgResponseKeys(final SendMessageRequest client, PgKeysAccess access) {
        this(client);
    }

    public static String getCodeKey(PgResponseKeys keys) {
        return keys.codeKey;
    }

    public static String getMessageKey(PgResponseKeys keys) {
        return keys.messageKey;
    }

    public static String getSchemeKey(PgResponseKeys keys) {
        return keys.schemeKey;
    }
}
