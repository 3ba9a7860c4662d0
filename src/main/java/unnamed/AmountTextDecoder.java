/*
 * Returns its argument cast to String. Any non-String value throws ClassCastException.
 */
package unnamed;

public class AmountTextDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
