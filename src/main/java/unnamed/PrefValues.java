/*
 * Holds two string values that are set once in the private constructor and read through static
 * getters. The public constructor takes a PrefValuesAccess and builds the object through the
 * private constructor.
 */
package unnamed;

public class PrefValues {
    public final BaseMessage owner;

    private String first;
    private String second;

    private PrefValues(BaseMessage owner) {
        this.owner = owner;
        first = "";
        second = "";
    }

    public PrefValues(BaseMessage owner, PrefValuesAccess access) {
        this(owner);
    }

    public static String getFirst(PrefValues values) {
        return values.first;
    }

    public static String getSecond(PrefValues values) {
        return values.second;
    }
}
