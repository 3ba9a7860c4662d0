/*
 * Pairs a field name and a default value, both assigned by the private constructor, with the
 * result JSON that owns them. Static getters read the pair, and the public constructor delegates
 * and ignores its marker.
 */
package unnamed;

public class KeyedParams {
    private String fieldName;
    private String defaultValue;
    public final ResultJson host;

    private KeyedParams(ResultJson host) {
        this.host = host;
        this.fieldName = "";
        this.defaultValue = "";
    }

    public static String getDefaultValue(KeyedParams keyedParams) {
        return keyedParams.defaultValue;
    }

    public static String getFieldName(KeyedParams keyedParams) {
        return keyedParams.fieldName;
    }

    // Access constructor; the marker argument is unused.
    public KeyedParams(ResultJson host, KeyedParamsAccess marker) {
        this(host);
    }
}
