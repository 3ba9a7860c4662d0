/*
 * Returns the argument cast to String, unchanged; non-String input throws ClassCastException.
 */
package unnamed;

public class XorDecoder {
    public static String xorDecode(Object encoded) {
        return (String) encoded;
    }
}
