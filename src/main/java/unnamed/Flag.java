/*
 * Wraps an int flag, with shared TRUE and FALSE instances holding 1 and 0; value is public and not
 * final, so it can be changed on those shared instances.
 */
package unnamed;

public final class Flag {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final Flag TRUE = new Flag(ONE);
    public static final Flag FALSE = new Flag(ZERO);

    public int value;
    public Flag(int value){
        this.value = value;
    }
}
