/*
 * String keys for passing a callback code, data and UUID, a URL parameter, a service URL and a
 * service id between components. The fields are public static and not final, so any code can
 * reassign them.
 */
package unnamed;

public class JexParams {

    public static String callbackCodeKey = "KEY_JEX_CALLBACK_CODE";

    public static String callbackDataKey = "KEY_JEX_CALLBACK_DATA";

    public static String callbackUuidKey = "KEY_JEX_CALLBACK_UUID";

    public static String blankValue = "";

    public static String urlParamKey = "KEY_JEX_URL_PARAM";

    public static String serviceUrlKey = "KEY_JEX_SERVICE_URL";

    public static String serviceIdKey = "KEY_JEX_SERVICE_ID";
}
