/*
 * Holds six string keys, four with fixed names and two left empty. They are set once in the
 * private constructor and read through static getters that take the instance.
 */
package unnamed;

public class GiftAcceptKeys {
    private String membCdKey;
    private String extraKeyA;
    private String pinNoKey;
    private String acceptFlagKey;
    private String extraKeyB;
    private String testLimitKey;

    /**
     * The TxSendMessage this key set was created for; it is set once and never changes.
     */
    public final TxSendMessage builder;

    private GiftAcceptKeys(TxSendMessage builder) {
        this.builder = builder;
        membCdKey = "MEMB_CD";
        extraKeyA = "";
        pinNoKey = "PIN_NO";
        acceptFlagKey = "GIFT_ACCEPT_FLAG";
        extraKeyB = "";
        testLimitKey = "TEST_LIMIT";
    }

    /**
     * The access argument is ignored, so every instance gets the same key values through the
     * private constructor.
     */
    public GiftAcceptKeys(TxSendMessage builder, GiftAcceptKeysAccess access) {
        this(builder);
    }

    public static String getPinNoKey(GiftAcceptKeys e) {
        return e.pinNoKey;
    }

    public static String getTestLimitKey(GiftAcceptKeys e) {
        return e.testLimitKey;
    }

    public static String getMembCdKey(GiftAcceptKeys e) {
        return e.membCdKey;
    }

    public static String getExtraKeyB(GiftAcceptKeys e) {
        return e.extraKeyB;
    }

    public static String getExtraKeyA(GiftAcceptKeys e) {
        return e.extraKeyA;
    }

    public static String getAcceptFlagKey(GiftAcceptKeys e) {
        return e.acceptFlagKey;
    }
}
