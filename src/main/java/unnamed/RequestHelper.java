/*
 * Returns its argument cast to String; a non-String argument throws ClassCastException.
 */
package unnamed;

public class RequestHelper {
    public static String xorDecode(Object encoded) {
        return (String) encoded;
    }
}
