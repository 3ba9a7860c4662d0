/*
 * Returns the argument cast to String, unchanged; non-String input throws ClassCastException.
 */
package unnamed;

public class SettingsRequester {
    public static String decodeValue(Object encoded) {
        return (String) encoded;
    }
}
