/*
 * Holds two key strings for a ConfigTxMessage3 owner; the private constructor sets them and the
 * static getters read them from a given instance.
 */
package unnamed;

public class PayInfoConstants {
    public final ConfigTxMessage3 owner;
    private String primaryKey;
    private String secondaryKey;

    private PayInfoConstants(ConfigTxMessage3 owner) {
        this.owner = owner;
        primaryKey = "";
        secondaryKey = "";
    }

    /**
     * The marker is not read; this constructor only forwards to the private one.
     */
    public PayInfoConstants(ConfigTxMessage3 owner, PayInfoMarker marker) {
        this(owner);
    }

    public static String getPrimaryKey(PayInfoConstants constants) {
        return constants.primaryKey;
    }

    public static String getSecondaryKey(PayInfoConstants constants) {
        return constants.secondaryKey;
    }
}
