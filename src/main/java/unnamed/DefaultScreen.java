/*
 * Returns its argument cast to String. A non-String throws ClassCastException.
 */
package unnamed;

public class DefaultScreen {
    public static String decodeText(Object encoded) {
        return (String) encoded;
    }
}
