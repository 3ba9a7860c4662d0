/*
 * Casts its argument to String; a non-String argument throws ClassCastException.
 */
package unnamed;

public class EvenLabelDecoder {
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
