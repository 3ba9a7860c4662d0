/*
 * Returns its argument cast to String. A non-String throws ClassCastException.
 */
package unnamed;

public class Common {
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
