/*
 * Casts the given object to String and returns it unchanged.
 */
package unnamed;

public class RowStrings {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
