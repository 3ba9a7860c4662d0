/*
 * Returns the given object as a String by cast; null passes through.
 */
package unnamed;

public class MessageDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
