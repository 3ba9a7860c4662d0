/*
 * Holds three fixed JSON key names for a user auth request, read through static accessors that
 * take the instance.
 */
package unnamed;

public class PayRequestKeys {

    private PayRequestKeys(UserAuthMessage request) {
        this.request = request;
        this.userNoKey = "USER_NO";
        this.saleChannelKey = "SALE_CHANNEL";
        this.callbackUrlKey = "CALL_BACK_URL";
    }

    /**
     * The second argument is ignored; only the request is kept.
     */
    public PayRequestKeys(UserAuthMessage request, Object ignored) {
        this(request);
    }

    public static String getUserNoKey(PayRequestKeys payRequestKeys) {
        return payRequestKeys.userNoKey;
    }

    public static String getSaleChannelKey(PayRequestKeys payRequestKeys) {
        return payRequestKeys.saleChannelKey;
    }

    public static String getCallbackUrlKey(PayRequestKeys payRequestKeys) {
        return payRequestKeys.callbackUrlKey;
    }

    /**
     * Assigned once and never read inside this class.
     */
    public final UserAuthMessage request;
    private String userNoKey;
    private String saleChannelKey;
    private String callbackUrlKey;
}
