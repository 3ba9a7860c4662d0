/*
 * Casts the given object to String and returns it unchanged.
 */
package unnamed;

public class FormatStrings {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
