/*
 * Returns the argument as a String by cast; null stays null.
 */
package unnamed;

public class KeyStrings {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
