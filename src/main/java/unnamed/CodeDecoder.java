/*
 * Returns its argument cast to String. A non-String throws ClassCastException.
 */
package unnamed;

public class CodeDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
