/*
 * Returns its argument cast to String. A non-String throws ClassCastException.
 */
package unnamed;

public class DialogTextDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
