/*
 * Holds the four key names for push settings in a CfgSendMessage: PUSH_REG_YN for registration,
 * PUSH_APR_NOTI_YN for a notification flag, and one extra key beside each. The private constructor
 * sets them and the static getters read them from a given instance.
 */
package unnamed;

public class PushSettingKeys {
    public final CfgSendMessage owner;
    private String regYnKey;
    private String regExtraKey;
    private String aprNotiKey;
    private String aprExtraKey;

    private PushSettingKeys(CfgSendMessage owner) {
        this.owner = owner;
        regYnKey = "PUSH_REG_YN";
        regExtraKey = "";
        aprNotiKey = "PUSH_APR_NOTI_YN";
        aprExtraKey = "";
    }

    /**
     * The marker is not read; this constructor only forwards to the private one.
     */
    public PushSettingKeys(CfgSendMessage owner, PushSettingMarker marker) {
        this(owner);
    }

    public static String getRegYnKey(PushSettingKeys keys) {
        return keys.regYnKey;
    }

    public static String getRegExtraKey(PushSettingKeys keys) {
        return keys.regExtraKey;
    }

    public static String getAprNotiKey(PushSettingKeys keys) {
        return keys.aprNotiKey;
    }

    public static String getAprExtraKey(PushSettingKeys keys) {
        return keys.aprExtraKey;
    }
}
