package unnamed;

/**
 * String codes for two types, a corporate code and an empty value, shared as constants.
 */
public class CorpConstants {
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String CORP_CODE = "CORP";

    public static final String EMPTY_VALUE = "";
}
