/*
 * Four consecutive int constants, 0x1000 through 0x1003, used as distinct request codes.
 */
package unnamed;

public class RequestCodes2 {

    public static final int FIRST_REQUEST = 0x1000;

    public static final int SECOND_REQUEST = 0x1001;

    public static final int THIRD_REQUEST = 0x1002;

    public static final int FOURTH_REQUEST = 0x1003;

}
