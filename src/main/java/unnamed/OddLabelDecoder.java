/*
 * Returns the argument as a String by cast, or throws ClassCastException.
 */
package unnamed;

public class OddLabelDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
