/*
 * Holds three field-name keys for a message with fields. All three are set in the private
 * constructor, and each is returned by a static accessor that takes the instance. Outside code
 * creates an instance through the two-argument constructor, which ignores its marker and
 * delegates.
 */
package unnamed;

public class KeyHelper {
    public final MessageWithFields message;
    private String memberCodeKey;
    private String secondaryKey;
    private String primaryKey;

    private KeyHelper(MessageWithFields message) {
        this.message = message;
        this.memberCodeKey = "MEMB_CD";
        this.secondaryKey = "";
        this.primaryKey = "";
    }

    public static String getSecondaryKey(KeyHelper keyHelper) {
        return keyHelper.secondaryKey;
    }

    public static String getPrimaryKey(KeyHelper keyHelper) {
        return keyHelper.primaryKey;
    }

    public static String getMemberCodeKey(KeyHelper keyHelper) {
        return keyHelper.memberCodeKey;
    }

    /**
     * The marker is never read; it only makes this constructor's signature different from the
     * private one.
     */
    public KeyHelper(MessageWithFields message, KeyHelperMarker marker) {
        this(message);
    }
}
