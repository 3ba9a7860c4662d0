/*
 * Holds two fixed strings for a SendTxMessage2 client, the key CALL_BACK_URL and an empty data
 * value, both read through static getters. The public constructor ignores its ParamHolder.
 */
package unnamed;

public class CallbackConfig {
    public final SendTxMessage2 client;
    private String callbackUrlKey;
    private String callbackData;

    private CallbackConfig(SendTxMessage2 client) {
        this.client = client;
        callbackUrlKey = "CALL_BACK_URL";
        callbackData = "";
    }

    public CallbackConfig(SendTxMessage2 client, ParamHolder holder) {
        this(client);
    }

    public static String getCallbackUrlKey(CallbackConfig config) {
        return config.callbackUrlKey;
    }

    public static String getCallbackData(CallbackConfig config) {
        return config.callbackData;
    }
}
