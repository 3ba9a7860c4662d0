/*
 * Casts the given object to String and hands it back.
 */
package unnamed;

public class ObjectTextDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
