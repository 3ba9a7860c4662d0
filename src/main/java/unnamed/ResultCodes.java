/*
 * Integer result codes for failure (-1) and success (0), and a decode that only casts its argument
 * to String.
 */
package unnamed;

public class ResultCodes {

    public static final int FAILURE = -1;

    public static final int SUCCESS = 0;

    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
