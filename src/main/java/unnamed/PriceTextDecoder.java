/*
 * Returns the given object cast to String, without any other change.
 */
package unnamed;

public class PriceTextDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
