/*
 * Returns the argument cast to String, unchanged; non-String input throws ClassCastException.
 */
package unnamed;

public class TagStrings {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
