/*
 * Holds the c_-prefixed, lower-case field names of a version-check response, fixed in the private
 * constructor and read through static getters that take the instance. Unlike the upper-case keys
 * in the other key holders, these strings must stay lower-case to match this response.
 */
package unnamed;

public class VersionCheckKeys {
    private String masterIdKey;
    private String availableServiceKey;
    private String availableActKey;
    private String updateCloseKey;
    private String updateDateKey;
    private String programVerKey;
    private String minimumVerKey;
    private String updateActKey;
    private String appstoreUrlKey;

    public final RecvTxMessage3 owner;

    private VersionCheckKeys(RecvTxMessage3 owner) {
        this.owner = owner;
        masterIdKey = "c_master_id";
        availableServiceKey = "c_available_service";
        availableActKey = "c_available_act";
        updateCloseKey = "c_update_close";
        updateDateKey = "c_update_date";
        programVerKey = "c_program_ver";
        minimumVerKey = "c_minimum_ver";
        updateActKey = "c_update_act";
        appstoreUrlKey = "c_appstore_url";
    }

    /**
     * Only the owner reaches the private constructor, so the marker argument does not change any
     * key.
     */
    public VersionCheckKeys(RecvTxMessage3 owner, VersionCheckKeysMarker marker) {
        this(owner);
    }

    public static String getProgramVerKey(VersionCheckKeys keys) {
        return keys.programVerKey;
    }

    public static String getMinimumVerKey(VersionCheckKeys keys) {
        return keys.minimumVerKey;
    }

    public static String getUpdateDateKey(VersionCheckKeys keys) {
        return keys.updateDateKey;
    }

    public static String getUpdateCloseKey(VersionCheckKeys keys) {
        return keys.updateCloseKey;
    }

    public static String getAvailableActKey(VersionCheckKeys keys) {
        return keys.availableActKey;
    }

    public static String getAppstoreUrlKey(VersionCheckKeys keys) {
        return keys.appstoreUrlKey;
    }

    public static String getAvailableServiceKey(VersionCheckKeys keys) {
        return keys.availableServiceKey;
    }

    public static String getMasterIdKey(VersionCheckKeys keys) {
        return keys.masterIdKey;
    }

    public static String getUpdateActKey(VersionCheckKeys keys) {
        return keys.updateActKey;
    }

}
