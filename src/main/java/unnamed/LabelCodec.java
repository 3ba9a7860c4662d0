/*
 * Casts the given object to String; other types throw ClassCastException.
 */
package unnamed;

public class LabelCodec {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
