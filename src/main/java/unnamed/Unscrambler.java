/*
 * Returns the argument cast to String, unchanged; non-String input throws ClassCastException.
 */
package unnamed;

public class Unscrambler {
    public static String unscramble(Object encoded) {
        return (String) encoded;
    }
}
