/*
 * Holds process-wide static settings. The mode is read when the class loads and read again in
 * init, which also fills all five server address fields with the same URL, ending in "/". Until
 * init runs, the URL fields are empty and isNetworkAvailable answers false. The boolean mode
 * checks all come down to comparing appMode with DEV or REAL.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.selrora.bizzeropay.BuildConfig;
import com.selrora.bizzeropay.R;
import com.brilalin.sws.util.ComUtil;

/**
 * The app's settings: its mode, the server it talks to, and the values sent with each request.
 * The server address comes from the setting {@code bizzeropay.server} (a system property) or else
 * the resource {@code server_url}; the mode from {@code bizzeropay.mode} (DEV or REAL), by default
 * that of the build.
 */
public class AppConfig {

    public enum APP_MODE {
        DEV, REAL
    }

    public static final String APP_CODE = "BIZZEROPAY";
    /**
     * Starts with ';' and is followed by the build's version name.
     */
    public static final String APP_AGENT = ";BizZeroPay/" + BuildConfig.VERSION_NAME;
    public static final String AGENT_SUFFIX = APP_AGENT;
    public static final String USER_AGENT_SUFFIX = APP_AGENT;
    public static final String AUTH_KEY = BuildConfig.APPLICATION_ID;
    public static final String appKey = BuildConfig.APPLICATION_ID;

    /**
     * Read when the class loads; init reads it again.
     */
    public static APP_MODE appMode = readMode();

    public static String BASE_URL = "";
    public static String baseUrl = "";
    public static String serverUrl = "";
    public static String WEB_URL = "";
    public static String imageBaseUrl = "";

    public static String deviceInfo = "";
    public static String siteUrl = "";

    private static Context appContext;

    private static APP_MODE readMode() {
        String mode = System.getProperty("bizzeropay.mode");
        if (mode == null || mode.isEmpty()) {
            return BuildConfig.DEBUG ? APP_MODE.DEV : APP_MODE.REAL;
        }
        // The name is upper-cased first, so "real" gives REAL. Any name other than DEV or REAL
        // makes valueOf throw IllegalArgumentException.
        return APP_MODE.valueOf(mode.toUpperCase());
    }

    public static void init(Context context) {
        // Only the application context is kept, not the context passed in.
        appContext = context.getApplicationContext();
        appMode = readMode();
        String server = System.getProperty("bizzeropay.server");
        if (server == null || server.isEmpty()) {
            server = context.getString(R.string.server_url);
        }
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        BASE_URL = server;
        baseUrl = server;
        serverUrl = server;
        WEB_URL = server;
        imageBaseUrl = server;
    }

    public static boolean isProduction() {
        return appMode == APP_MODE.REAL;
    }

    public static boolean isReleaseMode() {
        return isProduction();
    }

    public static boolean isRelease() {
        return isProduction();
    }

    public static boolean isDebug() {
        return appMode == APP_MODE.DEV;
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    /**
     * Answers false until init has stored a context.
     */
    public static boolean isNetworkAvailable() {
        return appContext != null && ComUtil.getNetworkStatus(appContext);
    }

    public static String getServerHost() {
        // Answers null when serverUrl has no host, as with the empty value before init.
        return Uri.parse(serverUrl).getHost();
    }

    public static String getHostName() {
        return getServerHost();
    }

    public static String getAppValue() {
        return appKey;
    }
}
