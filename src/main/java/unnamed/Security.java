/*
 * Returns the argument as a String by cast; null passes through.
 */
package unnamed;

public class Security {
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
