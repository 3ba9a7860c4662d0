/*
 * Returns the argument cast to String, unchanged; ClassCastException for non-String input.
 */
package unnamed;

public class StorageHelper {
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
