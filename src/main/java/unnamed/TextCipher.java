/*
 * Both methods return the argument cast to String, unchanged; non-String throws
 * ClassCastException.
 */
package unnamed;

public class TextCipher {
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    public static String xorDecode(Object encoded) {
        return (String) encoded;
    }
}
