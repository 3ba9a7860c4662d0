/*
 * Wraps the platform WebView cookie store so cookies can be cleared, flushed, enabled and read,
 * and so the WebView cache can be wiped. Each operation branches on API level. From 21 it uses
 * CookieManager alone. Below that it also drives the legacy CookieSyncManager, creating it from
 * the given context when it does not exist yet. The clear and flush methods read cookies through
 * getCookie to log the state before and after, and flushDefaultCookies reuses flushCookies with
 * the static defaultUrl.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.brilalin.sws.log.DevLog;

public class CookieUtil {
    public static final String EMPTY = "";
    private static final String TAG = CookieUtil.class.getSimpleName();
    public static boolean cookieEnabled = false;
    /**
     * 180000 milliseconds is three minutes.
     */
    public static int timeoutMillis = 180000;

    /**
     * Target of flushDefaultCookies. While it stays empty the flush still runs, but the cookie log
     * after it is skipped.
     */
    public static String defaultUrl = "";
    public static String lastUrl = "";

    public static void clearSessionCookies(Context context, String url) {
        DevLog.iLog(TAG, AlertDialogFactory.decode("") + (context == null));
        DevLog.iLog(TAG, ApiResponse4.decode((Object) "") + url);

        // Nothing is cleared unless both a context and a URL are given.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }

        DevLog.devLog(TAG, AlertDialogFactory.decode("") + Build.VERSION.SDK_INT);
        String existingCookies = CookieUtil.getCookie(url);
        DevLog.devLog(TAG, ApiResponse4.decode((Object) "") + existingCookies);

        // If the URL has no cookies the method stops here and the store is left untouched.
        if (TextUtils.isEmpty(existingCookies)) {
            return;
        }

        String[] cookies = existingCookies.split(AlertDialogFactory.decode(""));
        // Each entry is split into at most a key and a value, for logging only. An entry that
        // splits into three or more parts logs both as empty.
        for (String cookie : cookies) {
            DevLog.devLog(TAG, ApiResponse4.decode((Object) "") + cookie);
            String[] cookieParts = cookie.split(AlertDialogFactory.decode(""));
            if (cookieParts.length > 0) {
                String key = "";
                String value = "";
                if (cookieParts.length == 1) {
                    key = cookieParts[0];
                } else if (cookieParts.length == 2) {
                    key = cookieParts[0];
                    value = cookieParts[1];
                }
                DevLog.devLog(TAG, ApiResponse4.decode((Object) "") + key);
                DevLog.devLog(TAG, AlertDialogFactory.decode("") + value);
            }
        }

        CookieManager cookieManager = CookieManager.getInstance();
        // An empty cookie is set for the URL before the bulk session-cookie removal below.
        cookieManager.setCookie(url, "");

        // From API 21, removal and flush go through CookieManager. Earlier releases need the sync
        // manager to persist the change.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager syncManager;
            // CookieSyncManager.getInstance throws until createInstance has been called once, so
            // the catch creates the instance on first use.
            try {
                syncManager = CookieSyncManager.getInstance();
            } catch (Exception e) {
                syncManager = CookieSyncManager.createInstance(context);
            }
            // Periodic syncing is stopped, then one sync is requested so that the removal is
            // written.
            syncManager.stopSync();
            syncManager.sync();
        }

        // Cookies are read again so the log shows what survived the removal.
        String afterCookies = CookieUtil.getCookie(url);
        DevLog.devLog(TAG, ApiResponse4.decode((Object) "") + afterCookies);
    }

    /**
     * Persists the cookie store. The context is used only on releases below 21, and the URL only
     * selects which cookies are logged afterwards.
     */
    public static void flushCookies(Context context, String url) {
        DevLog.iLog(TAG, AlertDialogFactory.decode("") + (context == null));
        DevLog.iLog(TAG, ApiResponse4.decode((Object) "") + url);

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush();
        } else {
            try {
                CookieSyncManager.getInstance();
            } catch (Exception e) {
                DevLog.e(e);
                CookieSyncManager.createInstance(context);
            }
            CookieSyncManager.getInstance().sync();
        }

        if (!TextUtils.isEmpty(url)) {
            String cookies = CookieUtil.getCookie(url);
            DevLog.devLog(TAG, AlertDialogFactory.decode("") + cookies);
        }
    }

    /**
     * Removes both session and persistent cookies. A null context makes this a no-op on every API
     * level.
     */
    public static void clearAllCookies(Context context) {
        DevLog.iLog(TAG, AlertDialogFactory.decode("") + (context == null));
        if (context == null) {
            return;
        }

        DevLog.devLog(TAG, ApiResponse4.decode((Object) "") + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= 21) {
            // With null callbacks, the removals are not awaited before flush is called.
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            CookieSyncManager syncManager;
            try {
                syncManager = CookieSyncManager.getInstance();
            } catch (Exception e) {
                syncManager = CookieSyncManager.createInstance(context);
            }
            syncManager.stopSync();
            syncManager.sync();
        }
    }

    /**
     * Turns on cookie acceptance for WebViews, including third-party cookies for the given view
     * from API 21. Older releases only start background syncing.
     */
    public static void enableCookies(WebView webView) {
        DevLog.iLog(TAG, ApiResponse4.decode((Object) ""));
        DevLog.devLog(TAG, AlertDialogFactory.decode("") + Build.VERSION.SDK_INT);

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        } else {
            try {
                CookieSyncManager.getInstance();
            } catch (Exception e) {
                DevLog.e(e);
                CookieSyncManager.createInstance(webView.getContext());
            }
            CookieSyncManager.getInstance().startSync();
        }
    }

    /**
     * Returns the cookie string for the URL, or null when the URL is empty or no CookieManager is
     * available. For example, getCookie("") returns null without reading the store.
     */
    public static String getCookie(String url) {
        DevLog.iLog(TAG, ApiResponse4.decode((Object) "") + url);
        DevLog.eLog(TAG, AlertDialogFactory.decode("") + (CookieManager.getInstance() == null));

        String cookies = null;
        if (!TextUtils.isEmpty(url) && CookieManager.getInstance() != null) {
            cookies = CookieManager.getInstance().getCookie(url);
        }

        DevLog.devLog(TAG, ApiResponse4.decode((Object) "") + cookies);
        return cookies;
    }

    public static void flushDefaultCookies(Context context) {
        CookieUtil.flushCookies(context, defaultUrl);
    }

    /**
     * Clears the view's cache, including disk files, then deletes two databases through the view's
     * context. A null view does nothing.
     */
    public static void clearWebViewCache(WebView webView) {
        DevLog.iLog(TAG, AlertDialogFactory.decode(""));
        if (webView == null) {
            return;
        }
        webView.clearCache(true);
        webView.getContext().deleteDatabase(ApiResponse4.decode((Object) ""));
        webView.getContext().deleteDatabase(AlertDialogFactory.decode(""));
    }
}
