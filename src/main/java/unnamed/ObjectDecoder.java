/*
 * Returns its argument cast to String; other types throw ClassCastException.
 */
package unnamed;

public class ObjectDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
