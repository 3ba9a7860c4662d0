package unnamed;

public class PayInfoConstants {
    public final PayInfoMessage owner;
    private String primaryKey;
    private String secondaryKey;

    private PayInfoConstants(PayInfoMessage owner) {
        this.owner = owner;
        primaryKey = "";
        secondaryKey = "";
    }

    public PayInfoConstants(PayInfoMessage owner, PayInfoMarker marker) {
        this(owner);
    }

    public static String getPrimaryKey(PayInfoConstants constants) {
        return constants.primaryKey;
    }

    public static String getSecondaryKey(PayInfoConstants constants) {
        return constants.secondaryKey;
    }
}
