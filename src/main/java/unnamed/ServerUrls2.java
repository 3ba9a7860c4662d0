/*
 * Holds the server base URL, built once when the class loads from decoded pieces around the host
 * name from AppConfig; getBaseUrl is the only public access.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;
import com.selrora.bizzeropay.ui.register.RegisterActViews;

public class ServerUrls2 {
    private static final String brandGiftUrl = "https://brandgift.host.example/";
    private static final String authCheckUrl = "http://app.solledor.co.kr/authCheck.call";
    private static final String zeroUrl = "https://zero.host.example";
    /**
     * Method calls bind tighter than +, so the replace call applies only to the last decoded
     * piece, not to the whole joined string.
     */
    private static final String baseUrl =
            ReceiveWait.xorDecode((Object) "")
                    + AppConfig.getHostName()
                    + RegisterActViews.decodeString("")
                    + ReceiveWait.xorDecode((Object) "")
                    .replace(RegisterActViews.decodeString(""), ReceiveWait.xorDecode((Object) ""));

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private ServerUrls2() {}

    public static String getBaseUrl() {
        return baseUrl;
    }
}
