/*
 * Holds two private strings set to empty by the private constructor; the public constructor
 * ignores its argument.
 */
package unnamed;

public class ConstantsHolder {

    private final String valueA;
    private final String valueB;

    private ConstantsHolder() {
        valueA = "";
        valueB = "";
    }

    public ConstantsHolder(ConstantsHolderAccess access) {
        this();
    }
}
