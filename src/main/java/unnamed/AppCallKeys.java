/*
 * String key constants shared by code that builds or reads app-call payloads: a callback key, four
 * underscore-prefixed header and action field names, a language-change key and a native-call flag
 * name.
 */
package unnamed;

public class AppCallKeys {

    public static final String APPCALL_BACK_KEY = "appcall_back";
    public static final String COMMON_HEAD_KEY = "_common_head";
    public static final String ACTION_CODE_KEY = "_action_code";
    public static final String ACTION_UUID_KEY = "_action_uuid";
    public static final String ACTION_DATA_KEY = "_action_data";

    public static final String APPCALL_CHANGE_LANG_KEY = "appcall_changeLang";

    public static final String CALL_FROM_NATIVE_KEY = "jexjs.callFromNative";
}
