/*
 * Shared string constants that name the filter choices.
 */
package unnamed;

public class FilterConstants {

    public static final String EMPTY_FILTER = "";

    public static final String ALL_FILTER = "ALL";

    public static final String CERT_FILTER = "CERT";
}
