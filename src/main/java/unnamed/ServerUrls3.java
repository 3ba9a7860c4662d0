/*
 * Holds server address constants, of which only serverUrl is exposed. It is built once at class
 * load by joining decoded pieces around AppConfig.getServerHost().
 */
package unnamed;

import com.selrora.bizzeropay.BR;

public class ServerUrls3 {
    // 서버 URL
    final static private String devBrandGiftUrl = "https://dev-brandgift.example/";

    /**
     * Built in the static initializer, so the host is read once and later changes to it never
     * reach getServerUrl.
     */
    private final static String serverUrl = UrlTextDecoder.decode("") + AppConfig.getServerHost()
            + BR.decodeString("") + UrlTextDecoder.decode("").replace(BR.decodeString(""), UrlTextDecoder.decode(""));

    final private static String authCheckUrl = "http://app.solledor.co.kr/authCheck.call";

    private final static String devApiUrl = "http://dev.api.example";

    private ServerUrls3() {
        // EMPTY!
    }

    public static String getServerUrl() {
        return serverUrl;
    }
}
