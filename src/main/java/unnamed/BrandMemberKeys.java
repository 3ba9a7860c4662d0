/*
 * Bundles the key names for a member record, tied to the SendMessageTx passed in. All nine keys
 * are set once in the private constructor and have no setters. Three hold readable names and the
 * other six hold empty strings. Static getters read a key from the instance they are given.
 */
package unnamed;

public class BrandMemberKeys {
    public final SendMessageTx owner;

    private String field1Key;
    private String memberNameKey;
    private String field2Key;
    private String regsNoKey;
    private String field3Key;
    private String field4Key;
    private String teleCorpKey;
    private String field5Key;
    private String field6Key;

    /**
     * Private, so instances come only through the public two-argument constructor.
     */
    private BrandMemberKeys(SendMessageTx sendMessageTx) {
        owner = sendMessageTx;
        field1Key = "";
        memberNameKey = "MEMB_NM";
        field2Key = "";
        regsNoKey = "REGS_NO";
        field3Key = "";
        field4Key = "";
        teleCorpKey = "TELE_CORP";
        field5Key = "";
        field6Key = "";
    }

    // The tag argument only opens the private constructor to outside callers
    public BrandMemberKeys(SendMessageTx sendMessageTx, BrandMemberKeysAccess tag) {
        this(sendMessageTx);
    }

    /**
     * The accessors are static and take the instance as a parameter instead of using this. A null
     * argument throws NullPointerException.
     */
    public static String getField4(BrandMemberKeys k) {
        return k.field4Key;
    }

    public static String getRegsNoKey(BrandMemberKeys k) {
        return k.regsNoKey;
    }

    public static String getField1(BrandMemberKeys k) {
        return k.field1Key;
    }

    public static String getField2(BrandMemberKeys k) {
        return k.field2Key;
    }

    public static String getField3(BrandMemberKeys k) {
        return k.field3Key;
    }

    public static String getMemberNameKey(BrandMemberKeys k) {
        return k.memberNameKey;
    }

    public static String getTeleCorpKey(BrandMemberKeys k) {
        return k.teleCorpKey;
    }

    public static String getField5(BrandMemberKeys k) {
        return k.field5Key;
    }

    public static String getField6(BrandMemberKeys k) {
        return k.field6Key;
    }
}
