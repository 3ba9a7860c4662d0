/*
 * Casts the argument to String and returns it unchanged.
 */
package unnamed;

public class MyCardFragment {
    public static String decodeText(Object encoded) {
        return (String) encoded;
    }
}
