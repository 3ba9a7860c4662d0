/*
 * Holds the field-name keys for an amount transaction message. The private constructor sets every
 * key once, and static accessors, each taking an instance, return one key. Outside code can only
 * use the two-argument constructor, which delegates to the private one, so every instance carries
 * the same key set.
 */
package unnamed;

public class AmountTxFieldKeys {
    public final AmountTxMessage2 message;
    private String detailField;
    private String statusField;
    private String acctNoKey;
    private String bankNmKey;
    private String codeField;
    private String membNmKey;
    private String primaryField;

    private AmountTxFieldKeys(AmountTxMessage2 message) {
        this.message = message;
        this.detailField = "";
        this.statusField = "";
        this.acctNoKey = "ACCT_NO";
        this.bankNmKey = "BANK_NM";
        this.codeField = "";
        this.membNmKey = "MEMB_NM";
        this.primaryField = "";
    }

    /**
     * The accessors are static and take the instance as an argument, so a null argument throws
     * NullPointerException on the field read.
     */
    public static String getCodeField(AmountTxFieldKeys keys) {
        return keys.codeField;
    }

    public static String getPrimaryField(AmountTxFieldKeys keys) {
        return keys.primaryField;
    }

    public static String getStatusField(AmountTxFieldKeys keys) {
        return keys.statusField;
    }

    public static String getBankNmKey(AmountTxFieldKeys keys) {
        return keys.bankNmKey;
    }

    public static String getDetailField(AmountTxFieldKeys keys) {
        return keys.detailField;
    }

    public static String getAcctNoKey(AmountTxFieldKeys keys) {
        return keys.acctNoKey;
    }

    public static String getMembNmKey(AmountTxFieldKeys keys) {
        return keys.membNmKey;
    }

    /**
     * The marker argument is never read; it only gives this constructor a signature distinct from
     * the private one.
     */
    public AmountTxFieldKeys(AmountTxMessage2 message, AmountTxFieldKeysMarker marker) {
        this(message);
    }
}
