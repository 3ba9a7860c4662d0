/*
 * Carries a scheme name with a prefix and suffix, read through static getters that take the
 * instance, together with the request message given at construction.
 */
package unnamed;

public class PgSchemeConfig {
    private String prefix;
    private String scheme;
    private String suffix;
    public final KeyedRequestMessage requestMessage;

    public static String getScheme(PgSchemeConfig config) {
        return config.scheme;
    }

    public static String getSuffix(PgSchemeConfig config) {
        return config.suffix;
    }

    private PgSchemeConfig(KeyedRequestMessage requestMessage) {
        this.requestMessage = requestMessage;
        // Prefix and suffix start empty and scheme is fixed; nothing in this class reassigns them
        // after construction.
        this.prefix = "";
        this.suffix = "";
        this.scheme = "PG_SCHEME";
    }

    public static String getPrefix(PgSchemeConfig config) {
        return config.prefix;
    }

    // Lets other classes reach the private constructor.
    public PgSchemeConfig(KeyedRequestMessage requestMessage, PgSchemeConfigMarker marker) {
        this(requestMessage);
    }
}
