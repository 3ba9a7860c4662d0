/*
 * Casts its argument to String and returns it as is.
 */
package unnamed;

public class JoinStrings {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
