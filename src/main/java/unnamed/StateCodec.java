/*
 * Returns the argument cast to String as is; other types throw ClassCastException.
 */
package unnamed;

public class StateCodec {
    public static String xorDecode(Object encoded) {
        return (String) encoded;
    }
}
