/*
 * FIRST to FIFTH are BASE (4096) plus 1 to 5, that is 4097 to 4101, so each code is distinct.
 */
package unnamed;

public class RequestCodes {
    public static final int BASE = 4096;
    public static final int FIFTH = BASE+5;
    public static final int FOURTH = BASE+4;
    public static final int THIRD = BASE+3;
    public static final int SECOND = BASE+2;
    public static final int FIRST = BASE+1;
}
