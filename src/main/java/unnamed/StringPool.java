/*
 * Returns the argument cast to String, unchanged; non-String input throws ClassCastException.
 */
package unnamed;

public class StringPool {
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
