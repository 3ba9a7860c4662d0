/*
 * Preference key names for the stored notice ID list, the user UUID and the login user ID, plus an
 * empty key.
 */
package unnamed;

public class PrefKeys2 {
    public static final String PREF_NOTICE_ID_LIST = "KEY_PREF_NOTICE_ID_LIST";
    public static final String PREF_USER_UUID = "KEY_PREF_USER_UUID";
    public static final String PREF_LGN_USER_ID = "KEY_PREF_LGN_USER_ID";
    public static final String PREF_EMPTY = "";
}
