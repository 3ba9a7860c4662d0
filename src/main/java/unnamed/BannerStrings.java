/*
 * Passes an object through as a String, unchanged.
 */
package unnamed;

public class BannerStrings {
    public static String decode(Object encoded) {
        // A non-String argument throws ClassCastException; null returns null.
        return (String) encoded;
    }
}
