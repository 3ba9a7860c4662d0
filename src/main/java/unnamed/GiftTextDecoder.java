/*
 * Hands back a gift text object as a String, by cast alone.
 */
package unnamed;

public class GiftTextDecoder {
    public static String decode(Object encoded) {
        // Null passes through; a non-String throws ClassCastException.
        return (String) encoded;
    }
}
