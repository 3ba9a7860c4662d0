/*
 * Runs the app's launch sequence: it initialises AppConfig, fetches two server records, then sets
 * up the session, cookies and device identity, shows notices or update prompts, and finally starts
 * the vaccine scan and session load before sending the launch request. Control moves through
 * callbacks: onSuccess, onResultDetail and onFailure fill appConfig, serverInfo, updateDialog and
 * messageDialog, and checkSessionAndStart and showUpdateDialog choose the next step.
 * runInitialFlow starts the scanner and a ProgressLoader. The launch request goes out only when
 * tryRequestAppLaunch sees both vaccineChecked, set in onActivityResult, and initialized, set
 * through the static access helpers.
 */
package com.selrora.bizzeropay.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import java.util.UUID;

import org.json.JSONException;

import unnamed.AlertDialogFactory;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.BrandResponseRecord;
import unnamed.CookieUtil;
import unnamed.ErrorDialogs;
import unnamed.InitCallback;
import unnamed.IntroBackCallback;
import unnamed.IntroDialogClickListener;
import unnamed.IntroDialogClickListener2;
import unnamed.IntroDialogClickListener3;
import unnamed.IntroExitClickListener;
import unnamed.IntroLinkClickListener;
import unnamed.IntroLoginCallback;
import unnamed.LabelDecoder;
import unnamed.MarketLinkClickListener;
import unnamed.MessageCallback;
import unnamed.NetworkRequester;
import unnamed.NoticePopupHandler;
import unnamed.PermissionUtil;
import unnamed.ProgressLoader;
import unnamed.ResponseInfo;
import unnamed.ResultRecords;
import unnamed.ScanHelper;
import unnamed.SessionTxMessage;
import unnamed.UpdateManager;
import unnamed.GiftPeriodMessage;

/**
 * 인트로 액티비티
 *
 * 해당 액티비티에서는 하기의 작업이 실행 됩니다.
 * 디바이스 정보 - 기본 세션 생성
 * 백신앱 실행 및 암호화를 위한 디바이스 고유 정보를 수신 받습니다.
 * 공지 사항 및 서비스 상태를 체크합니다.
 * 사용자 로그인 및 인증 상태를 체크합니다.
 */
public class IntroActivity extends BaseActivity implements MessageCallback {
    private final String logTag = getClass().getSimpleName();

    /**
     * Settings record from UpdateManager; together with appConfig it gates the setup in onSuccess.
     */
    private ResultRecords serverInfo;
    /**
     * Session record from UpdateManager; supplies the cipher key, the notice list and the success
     * flag used later.
     */
    private BrandResponseRecord appConfig;
    /**
     * Built from the first onFailure message only; when set, onSuccess shows it instead of
     * continuing the launch.
     */
    private AlertDialog.Builder messageDialog;
    /**
     * Update prompt built in onResultDetail; showUpdateDialog shows it if present, otherwise it
     * moves on to runInitialFlow.
     */
    private AlertDialog.Builder updateDialog;
    /**
     * Emptied in resetSession and later set through accessSetDeviceToken; sent as the session id
     * of the launch request.
     */
    private String deviceToken;
    /**
     * Emptied in resetSession and later set through accessSetUserIdentifier; sent as the token of
     * the launch request.
     */
    private String userIdentifier;
    /**
     * True only after the scan activity returns result code 1000.
     */
    private boolean vaccineChecked;
    /**
     * Changed only through accessSetInitialized; the launch request waits for it and
     * vaccineChecked.
     */
    private boolean initialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 컨텐츠 설정
        setContentView(R.layout.activity_intro);

        checkAppMode();

        Analytics.getInstance(this).logEvent("");
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DevLog.iLog("", ResponseInfo.decodeXor("") + requestCode);
        DevLog.iLog("", LabelDecoder.decode("") + permissions);
        DevLog.iLog("", ResponseInfo.decodeXor("") + grantResults);
        // True when findDeniedPermissions returns an empty list, so true means every requested
        // permission was granted.
        boolean denied = PermissionUtil.findDeniedPermissions(this, permissions).isEmpty();
        DevLog.iLog("", LabelDecoder.decode("") + denied);

        // 4096 is the code hasRequiredPermissions requests with; when granted, the mode check and
        // version fetch run again, otherwise a one-button dialog with IntroExitClickListener is
        // shown.
        if (requestCode == 4096) {
            if (denied) {
                checkAppMode();
            } else {
                AlertDialogFactory.showSingleButtonDialog(this,
                        getString(R.string.msg_err_required_permission),
                        new IntroExitClickListener(this));
            }
        }
    }


    /**
     * 앱 새전 정보 체크
     * Notice
     * 공지 및 이벤트 정보 업데이트 시 해당 url로 네트워크 요청
     * Version
     * 업데이트 및 앱 서비스 상태 정보 업데이트 시 해당 url로 네트워크 요청
     */
    private void fetchVersions() {
        // 공지 사항 업데이트
        UpdateManager.getInstance().fetchVersion(this, "", this);

        // 업데이트 및 앱 상태
        UpdateManager.getInstance().fetchVersionInfo(this, "", this);
    }

    @Override
    public void onSuccess(String messageKey) {
        try {
            // The message key decides which UpdateManager record is stored; the setup below runs
            // only once both records are non-null.
            if (TextUtils.equals(messageKey, "")) {
                appConfig = UpdateManager.getInstance().getSession();
            } else if (TextUtils.equals(messageKey, "")) {
                serverInfo = UpdateManager.getInstance().getSettings();
            }

            if (appConfig != null && serverInfo != null) {
                // A failure message stored by onFailure takes priority and stops the launch at
                // this point.
                if (messageDialog != null) {
                    messageDialog.show();
                } else {
                    // Drops the old session cookies for the server URL before the session is
                    // synced.
                    CookieUtil.clearSessionCookies(this, AppConfig.serverUrl);
                    NetworkRequester.syncSession();

                    try {
                        // The preference cipher key comes from the session record; a JSONException
                        // is only printed and setup continues.
                        PreferenceDelegator.getInstance(this).initCipherKey("" + appConfig.getPrefCryptoKey());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A random UUID is stored when the saved value is empty, so later launches
                    // reuse the same identifier.
                    if (TextUtils.isEmpty(PreferenceDelegator.getInstance(this).get(""))) {
                        PreferenceDelegator.getInstance(this).put("", UUID.randomUUID().toString());
                    }

                    // Built only while the static field is empty; it joins OS release, network
                    // operator name, device model, app version, app key and the stored identifier
                    // with decoded separators. If building fails, the error is logged and the
                    // field keeps its previous value.
                    if (TextUtils.isEmpty(AppConfig.deviceInfo)) {
                        try {
                            AppConfig.deviceInfo = LabelDecoder.decode("") + Build.VERSION.RELEASE +
                                    ResponseInfo.decodeXor("") + LabelDecoder.decode("") +
                                    ResponseInfo.decodeXor("") + ((TelephonyManager) getSystemService((LabelDecoder.decode("")))).getNetworkOperatorName() +
                                    ResponseInfo.decodeXor("") + Build.MODEL + LabelDecoder.decode("") +
                                    ComUtil.getCurrentAppVer(this, getPackageName()) + ResponseInfo.decodeXor("") +
                                    AppConfig.appKey + LabelDecoder.decode("") + PreferenceDelegator.getInstance(this).get("") +
                                    ResponseInfo.decodeXor("");
                        } catch (Exception e) {
                            ErrorDialogs.logException(e);
                        }

                        DevLog.devLog("", LabelDecoder.decode("") + AppConfig.deviceInfo);
                    }

                    // Cookie 정보를 설정 한다
                    CookieUtil.defaultUrl = AppConfig.serverUrl;
                    CookieUtil.lastUrl = AppConfig.deviceInfo;
                    // Cookies are off in production builds and on in all other builds.
                    CookieUtil.cookieEnabled = AppConfig.isProduction() ? false : true;
                    // 3 * 1000 * 60 = 180000 milliseconds.
                    CookieUtil.timeoutMillis = 3 * 1000 * 60; // 3분
                    checkSessionAndStart();
                }
            }
        } catch (Exception e) {
            // Any exception anywhere in this step is shown as an error dialog.
            ErrorDialogs.showError(this, e, null);
        }
    }

    /**
     * Static hooks that let other classes run a private step or set a private field; each setter
     * returns the value it stored.
     */
    public static void accessTryRequestAppLaunch(IntroActivity activity) {
        activity.tryRequestAppLaunch();
    }

    public static String accessSetUserIdentifier(IntroActivity activity, String value) {
        activity.userIdentifier = value;
        return value;
    }

    public static void accessRunInitialFlow(IntroActivity activity) {
        activity.runInitialFlow();
    }

    public static String accessSetDeviceToken(IntroActivity activity, String value) {
        activity.deviceToken = value;
        return value;
    }

    public static void accessShowUpdateDialog(IntroActivity activity) {
        activity.showUpdateDialog();
    }

    public static void accessFinishWithResult(IntroActivity activity, boolean resultCode) {
        activity.finishWithResult(resultCode);
    }

    public static boolean accessSetInitialized(IntroActivity activity, boolean value) {
        activity.initialized = value;
        return value;
    }

    @Override
    public void onResultDetail(String messageKey, boolean isForceUpdate, String message, String marketUrl) {
        // A forced update offers only a confirm button bound to IntroLinkClickListener; an
        // optional update adds cancel and uses MarketLinkClickListener. An empty server message
        // falls back to a string formatted with the app name. The builder is only stored here, and
        // showUpdateDialog shows it.
        if (isForceUpdate) {
            updateDialog = AlertDialogFactory.createDialogBuilder(this,
                    getString(R.string.title_popup_dlg),
                    TextUtils.isEmpty(message) ? String.format(getString(R.string.msg_force_update_app), getString(R.string.app_name)) : message,
                    null,
                    new IntroLinkClickListener(this, marketUrl),
                    getString(R.string.btn_confirm));
        } else {
            updateDialog = AlertDialogFactory.createDialogBuilder(this,
                    getString(R.string.title_popup_dlg),
                    TextUtils.isEmpty(message) ? String.format(getString(R.string.msg_update_app), getString(R.string.app_name)) : message,
                    null,
                    new MarketLinkClickListener(this, marketUrl),
                    getString(R.string.btn_confirm), getString(R.string.btn_cancel));
        }
    }

    @Override
    public void onFailure(String messageKey, String message) {
        // Only the first failure message is kept; later failures leave the stored dialog
        // unchanged.
        if(messageDialog == null) {
            messageDialog = AlertDialogFactory.createDialogBuilder(this,
                    getString(R.string.title_popup_dlg),
                    message,
                    null,
                    new IntroDialogClickListener(this),
                    getString(R.string.btn_confirm));
        }
    }

    @Override
    public void onFailureDetail(String messageKey, String recordCode, String detailMessage) {
        // A detailed failure ends the screen with RESULT_CANCELED.
        finishWithResult(false);
    }

    /**
     * resultCode와 함께 현재 액티비티를 종료시킨다.
     * @param resultCode
     */
    private void finishWithResult(boolean resultCode) {
        if (resultCode) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }

        // Goes through BaseActivity.finish, so the slide-back animation plays.
        finish();
    }

    /**
     * 보안 정보를 이용해서 데이터를 구성하고
     * 서버 요청을 진행 한다.
     */
    private void requestAppLaunch() {
        DevLog.iLog(logTag, LabelDecoder.decode(""));

        try {
            SessionTxMessage message = new SessionTxMessage();
            message.putRaw(PreferenceDelegator.getInstance(this).get(""));
            // Security is on only in production; the session id and token are whatever the access
            // helpers set after resetSession emptied them.
            message.setSecurityEnabled(AppConfig.isProduction() ? true : false);
            message.setSessionId(deviceToken);
            message.setToken(userIdentifier);
            // InitCallback handles the reply; any exception while building or sending the message
            // shows an error dialog.
            new NetworkRequester(this, new InitCallback(this)).request("", message, false);

        } catch (Exception e) {
            ErrorDialogs.showError(this, e, null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ScanHelper.REQUEST_SCAN: {
                // Result code 1000 marks a passed scan; any other code clears the flag and shows
                // that code in a dialog. tryRequestAppLaunch runs either way but sends nothing
                // unless both flags are true.
                if (resultCode == 1000) {
                    vaccineChecked = true;
                } else {
                    vaccineChecked = false;
                    ErrorDialogs.showMessageDialog(this,
                                                    getString(R.string.err_msg_run_vaccine) + ResponseInfo.decodeXor("") + resultCode + LabelDecoder.decode(""),
                                                       new IntroDialogClickListener3(this));
                }
                tryRequestAppLaunch();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back cancels the launch with RESULT_CANCELED instead of the default back handling.
        finishWithResult(false);
    }

    private boolean hasRequiredPermissions() {
        // Requests AppConstants.KEYS with code 4096, which onRequestPermissionsResult matches.
        return PermissionUtil.requestActivityPermissionsIfNeeded(this, 4096, AppConstants.KEYS);
    }

    private void checkAppMode() {
        // Debug, Dev mode 인 경우 modules 러닝 모드 확인
        if (AppConfig.appMode == AppConfig.APP_MODE.DEV) {
            Toast.makeText(this,  ResponseInfo.decodeXor(""), Toast.LENGTH_SHORT).show();
            AppConfig.init(getBaseContext());

            fetchVersions();
        } else {
            // RELEASE MODE
            AppConfig.init(this);

            fetchVersions();
        }
    }

    private void startVaccineService() {
        try {
            ScanHelper manager = new ScanHelper(this);
            // A JSONException from ScanHelper.init shows an error dialog with
            // IntroDialogClickListener2 instead of starting the scan.
            manager.init();
        } catch (JSONException e) {
            ErrorDialogs.showErrorWithTitle(this, e, getString(R.string.err_msg_start_vaccine), new IntroDialogClickListener2(this));
        }
    }

    private void runInitialFlow() {
        startVaccineService();
        resetSession();
    }


    private void checkSessionAndStart() {
        try {
            // A successful session record shows its notice list for this screen, with
            // IntroBackCallback taking the next step; a failed record or any exception goes to the
            // update prompt.
            boolean result = appConfig.isSuccess();
            if (result) {
                GiftPeriodMessage mItems = appConfig.getActList();
                NoticePopupHandler popupHandler = new NoticePopupHandler(this, mItems, new IntroBackCallback(this));
                popupHandler.showNoticeFor(getClass());
            } else {
                showUpdateDialog();
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            showUpdateDialog();
        }
    }

    private void showUpdateDialog() {
        // Without an update prompt, the launch continues directly to runInitialFlow.
        if (updateDialog != null) {
            updateDialog.show();
        } else {
            runInitialFlow();
        }
    }

    private void tryRequestAppLaunch() {
        // Sends nothing until vaccineChecked and initialized are both true.
        if (vaccineChecked && initialized) {
            requestAppLaunch();
        }
    }

    private void resetSession() {
        // Non-production builds show a toast first.
        if (!AppConfig.isProduction()) {
            Toast.makeText(this, R.string.msg_start_appiron, Toast.LENGTH_SHORT).show();
        }
        // Both values are emptied before the loader runs, so a request built before new values are
        // set sends empty strings.
        deviceToken = "";
        userIdentifier = "";

        // ProgressLoader reports back to IntroLoginCallback.
        ProgressLoader loader = new ProgressLoader(this, new IntroLoginCallback(this));
        loader.startLoading();
    }

}
