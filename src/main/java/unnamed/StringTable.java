/*
 * Returns the argument cast to String, unchanged; non-String input throws ClassCastException.
 */
package unnamed;

public class StringTable {
    public static String decodeXor(Object encoded) {
        return (String) encoded;
    }
}
