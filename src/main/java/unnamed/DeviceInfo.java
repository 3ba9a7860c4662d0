package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

/**
 * The login manager: the member's login request and result, the login info kept in memory,
 * the session timer that logs the member out after the session time, and the screens told of it.
 */
public class DeviceInfo {
    private static final String TAG = "DeviceInfo";

    /** I: login answered, L: login refused; the listeners are told LOGIN_COMPLETE or FAIL. */
    public enum LGN_STATUS_CODE {
        I, L, LOGIN_COMPLETE, FAIL, LOGGED_OUT, LOGOUT
    }

    private static DeviceInfo instance;
    private static Context context;

    private final Application application;
    private LoginStatusListener listener;
    private TxResultCallback registered;
    private LGN_STATUS_CODE status;
    private boolean sessionCleared;
    private int sessionTimeout = 600 * 1000;
    private PollingTimer sessionTimer;
    private int startedActivities;

    private DeviceInfo(Context ctx) {
        application = (Application) ctx.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityCounter());
    }

    public static synchronized DeviceInfo getInstance(Context ctx) {
        if (instance == null || instance.application != ctx.getApplicationContext()) {
            instance = new DeviceInfo(ctx);
        }
        if (ctx instanceof Activity) {
            context = ctx;
        }
        return instance;
    }

    /** The screen that last used the login manager. */
    public static Context getContext() {
        return context;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    /** Sends the member's login: the member id and the PIN (or "" when the app lock is off). */
    public void requestLogin(String memberId, String pin, LoginStatusListener loginListener) {
        DevLog.iLog(TAG, "requestLogin");
        listener = loginListener;
        if (loginListener instanceof Context) {
            context = (Context) loginListener;
        }
        ResponseHandler handler = new ResponseHandler(this, memberId, pin);
        handler.post(new ResultPostRunnable(this, handler));
    }

    public static void notifyLoginStatus(DeviceInfo owner, LGN_STATUS_CODE code, TxResponseMessage loginInfo) {
        DevLog.iLog(TAG, "notifyLoginStatus " + code);
        LGN_STATUS_CODE told = code;
        switch (code) {
            case I:
                handleResponse(owner, loginInfo);
                owner.status = LGN_STATUS_CODE.LOGIN_COMPLETE;
                owner.sessionCleared = false;
                owner.startSessionTimer();
                told = LGN_STATUS_CODE.LOGIN_COMPLETE;
                if (owner.registered != null) {
                    owner.registered.onTxResult(context, "", loginInfo);
                }
                break;
            case L:
                owner.status = LGN_STATUS_CODE.FAIL;
                told = LGN_STATUS_CODE.FAIL;
                break;
            case LOGGED_OUT:
                owner.status = LGN_STATUS_CODE.LOGGED_OUT;
                if (owner.isForeground() && context instanceof LoginStatusListener) {
                    owner.checkLoginStatus((LoginStatusListener) context);
                }
                return;
            default:
                owner.status = code;
                break;
        }
        if (owner.listener != null) {
            owner.listener.onLoginStatus(told);
        }
    }

    /** Keeps the login info that the server sent. */
    public static void handleResponse(DeviceInfo owner, TxResponseMessage loginInfo) {
        if (loginInfo != null) {
            MemoryPreferenceDelegator.getInstance().put(PrefKeys.LOGIN_INFO_KEY, loginInfo);
        }
    }

    /** Tells the screen, now and after each login, that the login info is there. */
    public void register(TxResultCallback callback) {
        registered = new ForwardingEventListener(this, callback);
        Object loginInfo = MemoryPreferenceDelegator.getInstance().getObject(PrefKeys.LOGIN_INFO_KEY);
        if (loginInfo != null) {
            registered.onTxResult(context, "", loginInfo);
        }
    }

    /** True once the member logged in or the session timed out: the screens check the session. */
    public boolean isLoginRequired() {
        return status == LGN_STATUS_CODE.LOGIN_COMPLETE || status == LGN_STATUS_CODE.LOGGED_OUT;
    }

    /** Tells the screen LOGOUT when the session timed out. */
    public void checkLoginStatus(LoginStatusListener statusListener) {
        if (status == LGN_STATUS_CODE.LOGGED_OUT) {
            clearLoginState();
            statusListener.onLoginStatus(LGN_STATUS_CODE.LOGOUT);
        }
    }

    /** False once the session timed out or the server ended it, until the login state is cleared. */
    public boolean isLoggedIn() {
        return !sessionCleared && status != LGN_STATUS_CODE.LOGGED_OUT;
    }

    public boolean isLoginComplete() {
        return status == LGN_STATUS_CODE.LOGIN_COMPLETE;
    }

    public boolean isForeground() {
        return startedActivities > 0;
    }

    /** Restarts the session time: called with each request. */
    public void refresh() {
        if (sessionTimer != null) {
            sessionTimer.resetRemaining();
        }
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void clearLoginState() {
        stopSessionTimer();
        status = null;
        sessionCleared = false;
        registered = null;
        MemoryPreferenceDelegator.getInstance().remove(PrefKeys.LOGIN_INFO_KEY);
    }

    /** The server ended the session. */
    public void clearSession() {
        clearLoginState();
        sessionCleared = true;
    }

    private void startSessionTimer() {
        stopSessionTimer();
        sessionTimer = new PollingTimer(sessionTimeout, new LoginCheckCallback(this));
        sessionTimer.startTimer();
    }

    private void stopSessionTimer() {
        if (sessionTimer != null) {
            sessionTimer.stopTimer();
            sessionTimer = null;
        }
    }

    private class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
