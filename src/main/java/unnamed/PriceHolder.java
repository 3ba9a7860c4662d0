/*
 * Holds three key strings tied to the TxRequest passed in. The private constructor sets all three
 * to empty strings, and static getters read them from the instance they are given.
 */
package unnamed;

public class PriceHolder {
    public final TxRequest owner;
    private String field1;
    private String field2;
    private String field3;

    private PriceHolder(TxRequest txRequest) {
        owner = txRequest;
        field1 = "";
        field2 = "";
        field3 = "";
    }

    // The tag argument only opens the private constructor to outside callers
    public PriceHolder(TxRequest txRequest, PriceHolderAccess tag) {
        this(txRequest);
    }

    public static String getField3(PriceHolder h) {
        return h.field3;
    }

    public static String getField1(PriceHolder h) {
        return h.field1;
    }

    public static String getField2(PriceHolder h) {
        return h.field2;
    }
}
