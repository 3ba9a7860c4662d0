/*
 * Keeps one process-wide holder for the current session record and settings, and runs app version
 * checks against a server response. fetchVersion and fetchVersionInfo send a request through
 * NetworkRequester and hand its result to a callback wrapper. checkVersion turns a RecvTxMessage3
 * into a result: a non-empty availability message goes to onFailure, otherwise compareVersion
 * chooses between reporting an update and making no call. init copies the session timeout and site
 * URL into DeviceInfo and AppConfig, and reset clears both stored records.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.ComUtil;

import org.json.JSONException;

public class UpdateManager {

    private static final String TAG = UpdateManager.class.getSimpleName();

    /**
     * Created lazily by getInstance. reset() clears its data, but the instance itself is kept.
     */
    private static UpdateManager instance = null;

    private BrandResponseRecord session;
    private ResultRecords settings;

    /**
     * Static accessors let other classes read the private fields of a given instance; they return
     * the same values as the instance getters.
     */
    public static ResultRecords getSettingsOf(UpdateManager manager) {
        return manager.settings;
    }

    public static BrandResponseRecord getSessionOf(UpdateManager manager) {
        return manager.session;
    }

    /**
     * A static bridge that lets code outside this class run the private checkVersion on a given
     * instance.
     */
    public static boolean checkVersionFor(UpdateManager manager, Context context, String str, RecvTxMessage3 message, MessageCallback callback) throws Exception {
        return manager.checkVersion(context, str, message, callback);
    }

    private UpdateManager() {
        com.brilalin.sws.log.DevLog.iLog(TAG, CardInfo.decodeText(""));
        // A new instance starts with no session and no settings.
        reset();
    }

    public static UpdateManager getInstance() {
        DevLog.iLog(TAG, TextDecoder.decode("") + (instance == null));
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (UpdateManager.class) {
                DevLog.iLog(TAG, CardInfo.decodeText("") + (instance == null));
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when compareVersion gives -1, meaning the installed version already
     * reaches programVer; in that case no callback is called. Every other path calls exactly one
     * callback method and returns false.
     */
    private boolean checkVersion(Context context, String str, RecvTxMessage3 message, MessageCallback callback) throws Exception {
        String errorMessage = getErrorMessage(message);
        // TextUtils.isEmpty treats both null and empty text as "no error", so the version
        // comparison runs in both cases.
        if (TextUtils.isEmpty(errorMessage)) {
            int compare = compareVersion(context, message);
            String updateAct = message.getUpdateAct();
            String appstoreUrl = message.getAppstoreUrl();
            // 1 means the app is below minimumVer or updateClose is set, so onResultDetail is told
            // true.
            if (compare == 1) {
                callback.onResultDetail(str, true, updateAct, appstoreUrl);
                return false;
            } else if (compare != 0) {
                return true;
            } else {
                callback.onResultDetail(str, false, updateAct, appstoreUrl);
                return false;
            }
        } else {
            callback.onFailure(str, errorMessage);
            return false;
        }
    }

    public void init(Context context, BrandResponseRecord brandResponseRecord) {
        // Assigned before the try, so the record is kept even when reading the timeout or the PIN
        // info from it throws.
        this.session = brandResponseRecord;
        try {
            // If getResponseTimeout throws, the site URL step below is skipped and the exception
            // is only printed.
            DeviceInfo.getInstance(context).setSessionTimeout(brandResponseRecord.getResponseTimeout());
            ReceiveStringMessage recordDetail = brandResponseRecord.getPinInfo();
            if (recordDetail != null) {
                String siteUrl = recordDetail.getSiteUrl();
                // A missing or empty site URL leaves AppConfig.siteUrl unchanged, and a null PIN
                // info skips this step entirely.
                if (TextUtils.isEmpty(siteUrl)) {
                    return;
                }
                AppConfig.siteUrl = siteUrl;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        this.session = null;
        this.settings = null;
    }

    public void setSettings(Context context, ResultRecords settings) {
        this.settings = settings;
    }

    /**
     * checkUpdate and checkUpdateNow make identical calls to fetchVersion.
     */
    public void checkUpdate(Context context, MessageCallback callback) {
        fetchVersion(context, "", callback);
    }

    public void checkUpdateNow(Context context, MessageCallback callback) {
        fetchVersion(context, "", callback);
    }

    /**
     * Returns isAvailableService unchanged; getErrorMessage treats true as meaning there is no
     * error.
     */
    public boolean isForceUpdate(RecvTxMessage3 message) throws JSONException {
        return message.isAvailableService();
    }

    public ResultRecords getSettings() {
        return this.settings;
    }

    public String getErrorMessage(RecvTxMessage3 message) throws JSONException {
        // An available service gives empty text. Otherwise the server's available-act text becomes
        // the error, which checkVersion sends to onFailure unless that text is also empty.
        return isForceUpdate(message) ? "" : message.getAvailableAct();
    }

    public BrandResponseRecord getSession() {
        return this.session;
    }

    /**
     * Each version string has two TextDecoder and CardInfo.decodeText substrings removed and is
     * trimmed before Integer.parseInt. Any other leftover character throws NumberFormatException
     * to the caller. Example with current 105 and programVer 110: minimumVer 100 and updateClose
     * false gives 0, and minimumVer 106 gives 1. With current 110, the result is -1.
     */
    public int compareVersion(Context context, RecvTxMessage3 message) throws Exception {
        boolean updateFlag;
        String minimumVer = message.getMinimumVer();
        String programVer = message.getProgramVer();
        boolean updateClose = message.isUpdateClose();
        DevLog.devLog("", TextDecoder.decode("") + minimumVer);
        DevLog.devLog("", CardInfo.decodeText("") + programVer);
        DevLog.devLog("", TextDecoder.decode("") + ComUtil.getCurrentAppVer(context, context.getPackageName()));

        int currentVersion = Integer.parseInt(ComUtil.getCurrentAppVer(context, context.getPackageName()).replace(CardInfo.decodeText(""), "").replace(TextDecoder.decode(""), "").trim());
        int statusVersion = Integer.parseInt(programVer.replace(CardInfo.decodeText(""), "").replace(TextDecoder.decode(""), "").trim());
        int receiverVersion = Integer.parseInt(minimumVer.replace(CardInfo.decodeText(""), "").replace(TextDecoder.decode(""), "").trim());
        // Returns -1 whenever the installed version reaches programVer, even if updateClose is
        // set.
        if (currentVersion >= statusVersion) {
            return -1;
        }
        // When updateClose is true, the minimum check is skipped and 1 is returned for any version
        // below programVer.
        if (!updateClose) {
            if (receiverVersion <= currentVersion) {
                updateFlag = false;
                return !updateFlag ? 0 : 1;
            }
        }
        updateFlag = true;
        return !updateFlag ? 0 : 1;
    }

    /**
     * Exceptions from building the requester or sending the request go to onFailureDetail, with
     * the exception's simple class name and its message. Server results arrive later through
     * BridgeCallback, which gets this manager, the callback and str.
     */
    public void fetchVersion(Context context, String str, MessageCallback callback) {
        try {
            new CommonTxMessage();
            new NetworkRequester(context, new BridgeCallback(this, callback, str)).requestWithoutMessage(str, AppConfig.baseUrl + TextDecoder.decode("") + "", false);
        } catch (Exception e) {
            callback.onFailureDetail(str, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Sends the request the same way as fetchVersion but without creating a CommonTxMessage. The
     * response goes through GiftSendCallback, and the URL suffix comes from CardInfo.decodeText.
     */
    public void fetchVersionInfo(Context context, String str, MessageCallback callback) {
        try {
            new NetworkRequester(context, new GiftSendCallback(this, callback, str)).requestWithoutMessage(str, AppConfig.baseUrl + CardInfo.decodeText("") + "", false);
        } catch (Exception e) {
            callback.onFailureDetail(str, e.getClass().getSimpleName(), e.getMessage());
        }
    }
}
