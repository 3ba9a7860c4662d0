/*
 * Holds setting key names for push registration, approval notification and lock, each beside a
 * value field, plus user id, device id and account value fields, all read through static getters
 * that take an instance. The value fields start as empty literals, and no code here assigns them
 * again, so each value getter returns its initial literal. The kept RecvDataMessage source is not
 * read here.
 */
package unnamed;

public class SettingKeys {
    private String pushRegKey;
    private String pushRegValue;
    private String aprNotiKey;
    private String aprNotiValue;
    private String accountValue;
    private String lockKey;
    private String lockValue;
    private String userId;
    private String deviceId;
    public final RecvDataMessage source;

    private SettingKeys(RecvDataMessage source) {
        this.pushRegKey = "PUSH_REG_YN";
        this.pushRegValue = "";
        this.aprNotiKey = "PUSH_APR_NOTI_YN";
        this.aprNotiValue = "";
        this.userId = "";
        this.accountValue = "";
        this.lockKey = "LOCK_YN";
        this.lockValue = "";
        this.deviceId = "";
        this.source = source;
    }

    /**
     * The SettingsSource argument is unused and only selects this public constructor.
     */
    public SettingKeys(RecvDataMessage recvDataMessage, SettingsSource settingsSource) {
        this(recvDataMessage);
    }

    /**
     * Passing null as the instance throws NullPointerException.
     */
    public static String getAprNotiKey(SettingKeys keys) {
        return keys.aprNotiKey;
    }

    public static String getDeviceId(SettingKeys keys) {
        return keys.deviceId;
    }

    public static String getUserId(SettingKeys keys) {
        return keys.userId;
    }

    public static String getPushRegValue(SettingKeys keys) {
        return keys.pushRegValue;
    }

    public static String getLockKey(SettingKeys keys) {
        return keys.lockKey;
    }

    public static String getPushRegKey(SettingKeys keys) {
        return keys.pushRegKey;
    }

    public static String getAprNotiValue(SettingKeys keys) {
        return keys.aprNotiValue;
    }

    public static String getAccountValue(SettingKeys keys) {
        return keys.accountValue;
    }

    public static String getLockValue(SettingKeys keys) {
        return keys.lockValue;
    }
}
