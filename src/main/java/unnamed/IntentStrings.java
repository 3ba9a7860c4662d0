/*
 * Returns the given object cast to String, or throws ClassCastException.
 */
package unnamed;

public class IntentStrings {
    public static String decodeXor(Object encoded) {
        return (String) encoded;
    }
}
