/*
 * Both methods return the argument cast to String, unchanged; non-String throws
 * ClassCastException.
 */
package unnamed;

public class TextDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
