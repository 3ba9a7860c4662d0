/*
 * Returns its argument cast to String, without any other change.
 */
package unnamed;

public class LogTextDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
