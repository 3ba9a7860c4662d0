/*
 * Returns its argument cast to String; null passes through, other types throw ClassCastException.
 */
package unnamed;

public class EndpointProxy {
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
