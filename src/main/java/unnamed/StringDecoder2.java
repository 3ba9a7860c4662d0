/*
 * Returns the argument cast to String, unchanged; a non-String throws ClassCastException.
 */
package unnamed;

public class StringDecoder2 {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
