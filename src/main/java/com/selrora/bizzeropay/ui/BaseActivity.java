/*
 * Shared base for the app's screens: it plays slide animations whenever a screen starts or
 * finishes, wires a title bar whose back and close buttons finish the screen, and ties push
 * handling and login checks to the lifecycle. onResume checks the login status when DeviceInfo
 * says login is required, and registers a permission-guarded push receiver that onPause removes
 * again. Login results come back through onLoginStatus, which either runs the auto-logout step on
 * the UI thread or returns to MainActivity. exitApp clears the login state and then either hands
 * off to the report collector or ends the process.
 */
package com.selrora.bizzeropay.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.push.PushReceiver;
import com.selrora.bizzeropay.ui.comm.CommTitleBar;
import com.selrora.bizzeropay.ui.main.MainActivity;
import com.brilalin.smart.smart_report.ReportCollection;
import com.brilalin.sws.log.DevLog;

import unnamed.AppConfig;
import unnamed.AutoLogoutRunnable;
import unnamed.DeviceInfo;
import unnamed.KindAmountComparator;
import unnamed.LoginStatusListener;
import unnamed.ReportExitCallback;
import unnamed.TxResponseParser;

public class BaseActivity extends AppCompatActivity implements LoginStatusListener, View.OnClickListener {

    /**
     * Non-null only between registerPushReceiver in onResume and unregisterPushReceiver in
     * onPause.
     */
    private PushReceiver pushReceiver;
    /**
     * DeviceInfo singleton fetched in onCreate; refreshLoginStatus and onLoginStatus depend on
     * onCreate having run first.
     */
    private DeviceInfo loginManager;
    /**
     * Null until setupTitleBar runs, so getTitleBar returns null before that.
     */
    public CommTitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DevLog.iLog("ACME", getClass().getSimpleName()  + KindAmountComparator.unscrambleText(""));
        super.onCreate(savedInstanceState);

        loginManager = DeviceInfo.getInstance(this);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back and close ids are handled; clicks on any other view do nothing
        // here.
        switch(v.getId()) {
            case R.id.btn_title_back:
            case R.id.btn_title_close:
                // 타이틀바의 '이전' or '닫기' 버튼을 클릭하면
                // 현재 Activity 종료
                finish();
                break;
        }
    }

    /**
     * Tile bar 세팅
     * @param viewId - Title bar layout id
     * @param listener
     */
    public void setupTitleBar(int viewId,  View.OnClickListener listener) {
        titleBar = (CommTitleBar) findViewById(viewId);
        titleBar.setOnClickListener(listener);

        // Intent getExtra 값들로 title bar 정보를 채운다.
        Bundle extra = getIntent().getExtras();
        // Without extras the title bar keeps its layout values; each key is applied only when it
        // is present.
        if (extra != null) {
            if (extra.containsKey("EXTRA_CONTENT_TITLE")) {
                titleBar.setTitle(extra.getString("EXTRA_CONTENT_TITLE"));
            }
            if (extra.containsKey("EXTRA_CONTENT_TITLE_TYPE")) {
                titleBar.setTitleBarType(extra.getString("EXTRA_CONTENT_TITLE_TYPE"));
            }
        }
    }

    public void setupTitleBarDefault(int viewId) {
        // Passes this activity as the listener, so the title bar's back and close buttons reach
        // onClick and finish the screen.
        setupTitleBar(viewId, this);
    }

    public CommTitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

        // Slides the new screen in from the right; finish plays the reverse slide.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void finish() {
        DevLog.eLog("ACME", TxResponseParser.decodeString((Object) ""));

        super.finish();

        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * 푸시 전용 receiver 등록 및 브로드 캐스트 정지
     */
    private void registerPushReceiver() {
        pushReceiver = new PushReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selrora.bizzeropay.action_receive_push");
        // Only broadcasts from senders holding the push permission are delivered to this receiver.
        registerReceiver(pushReceiver, intentFilter, "com.selrora.bizzeropay.permission.RECEIVE_PUSH", null);
    }
    private void unregisterPushReceiver() {
        // The null check makes a second call do nothing; the receiver's dialog is dismissed along
        // with unregistering.
        if (pushReceiver != null) {
            unregisterReceiver(pushReceiver);
            pushReceiver.dismissDialog();
            pushReceiver = null;
        }
    }
    @Override
    public void onResume() {
        DevLog.iLog("ACME", getClass().getSimpleName() + TxResponseParser.decodeString((Object) ""));
        super.onResume();

        // 자동 로그 아웃 체크
        refreshLoginStatus();

        // Registered on each resume and removed in onPause, so the receiver is active only between
        // the two.
        registerPushReceiver();
    }

    @Override
    public void onPause() {
        DevLog.iLog("ACME", getClass().getSimpleName() + KindAmountComparator.unscrambleText(""));
        super.onPause();

        unregisterPushReceiver();
    }

    public void refreshLoginStatus() {
        // Checks only when DeviceInfo says login is required, passing this activity as the
        // listener.
        if (loginManager.isLoginRequired()) {
            loginManager.checkLoginStatus(this);
        }
    }

    @Override
    public void onLoginStatus(DeviceInfo.LGN_STATUS_CODE statusCode) {
        if (statusCode == DeviceInfo.LGN_STATUS_CODE.LOGOUT) {
            // LOGOUT runs AutoLogoutRunnable on the UI thread; LOGIN_COMPLETE returns to
            // MainActivity with the login-complete action; any other code does nothing.
            runOnUiThread(new AutoLogoutRunnable(this));
        } else if (DeviceInfo.LGN_STATUS_CODE.LOGIN_COMPLETE == statusCode) {
            startMainActivity("com.selrora.bizzeropay.action_cmpl_login", null);
        }
    }

    public void startMainActivity(final String action, final Bundle extras) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and clears the
        // screens above it, instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (action != null) intent.setAction(action);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void startLogin(String protocol, String additional) {
        DeviceInfo.getInstance(this).requestLogin(protocol, additional, this);
    }

    /**
     * 앱 중지 시킨다
     */
    public void exitApp() {
        DevLog.eLog("ACME", KindAmountComparator.unscrambleText(""));
        DeviceInfo.getInstance(this).clearLoginState();

        // Non-production builds collect logs and let ReportExitCallback act once reporting stops;
        // production finishes the task's activities, then ends the process with exit code 0.
        if (!AppConfig.isProduction())
        {
            ReportCollection report = ReportCollection.getInstance(this);
            report.collectLog();
            report.stop(new ReportExitCallback(this));
        }
        else
        {
            finishAffinity();
            finish();

            System.runFinalization();
            System.exit(0);
        }
    }

    /**
     * Empty method; calling it has no effect.
     */
    public void doNothing() {
    }
}
