/*
 * Casts its argument to String; null stays null.
 */
package unnamed;

public class PagedItems {
    public static String decodeXor(Object encoded) {
        return (String) encoded;
    }
}
