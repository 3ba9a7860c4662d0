/*
 * Runs the app's root screen. On a fresh start it launches the intro for a result and, when that
 * succeeds, logs in with the member id stored in preferences. Later steps return here as new
 * intents, and the intent's action decides whether the main fragment is shown, refreshed or torn
 * down for a restart. A link from a pushed notification is kept in memory preferences under
 * KEY_PUSH_CONTROL. The side drawer's items and member info are rebuilt from the login info in
 * memory preferences each time the drawer opens.
 */
package com.selrora.bizzeropay.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.push.data.PushInfo;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.IntroActivity;
import com.brilalin.smart.smart_report.ReportCollection;
import com.selrora.bizzeropay.ui.setting.SettingMainActivity;
import com.selrora.bizzeropay.ui.pay.PayActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

import unnamed.AppConfig;
import unnamed.DeviceInfo;
import unnamed.ErrorDialogs;
import unnamed.MainFragment;
import unnamed.TxResponseMessage;

/**
 * 메인 액티비티
 *
 * 앱의 시작 화면: 인트로를 실행하고, 회원 로그인 후 메인 화면(MainFragment)과 사이드 메뉴를 보여준다.
 * 다른 화면은 startMainActivity(action)로 이 화면에 돌아온다.
 */
public class MainActivity extends BaseActivity {
    /**
     * Request code that ties the intro's result back to this screen in onActivityResult.
     */
    private static final int REQUEST_INTRO = 4097;

    private final String logTag = getClass().getSimpleName();

    private DrawerLayout drawer;
    private TextView userNameView;
    private TextView badgeView;
    private LinearLayout sideMenuList;
    private MainFragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = findViewById(R.id.drawer_main);
        userNameView = findViewById(R.id.tv_side_user_nm);
        badgeView = findViewById(R.id.tv_side_badge);
        sideMenuList = findViewById(R.id.ll_side_menu_list);

        // Only a fresh creation starts the report collection, stores a push link and launches the
        // intro. After a recreation none of these run again.
        if (savedInstanceState == null) {
            if (!AppConfig.isProduction()) {
                // 개발 모드: 버그 리포트 수집 (종료 시 exitApp 이 로그를 모아 저장한다)
                ReportCollection.getInstance(this).start();
            }
            // The push action is checked only for the intent that created this screen. Pushes that
            // arrive while the screen is alive come through onNewIntent instead.
            if ("com.selrora.bizzeropay.action_receive_push".equals(getIntent().getAction())) {
                // 앱이 꺼져 있을 때 누른 푸시 알림: 로그인 후 메인 화면이 푸시의 링크를 처리한다
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_CONTROL", ((PushInfo) getIntent().getParcelableExtra("EXTRA_PUSH_INFO")).getLink());
            }
            startIntro();
        }
    }

    private void startIntro() {
        startActivityForResult(new Intent(this, IntroActivity.class), REQUEST_INTRO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INTRO) {
            // RESULT_OK from the intro leads to login. Any other result, including the intro being
            // backed out of, finishes this screen.
            if (resultCode == RESULT_OK) {
                login();
            } else {
                finish();
            }
        }
    }

    /**
     * 저장된 회원 번호로 로그인한다.
     */
    private void login() {
        // The id may be missing or empty. It is still passed on, with an empty second argument.
        String memberId = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");
        // Only whether an id is stored is logged, never the id itself.
        DevLog.iLog(logTag, "login " + !TextUtils.isEmpty(memberId));
        startLogin(memberId, "");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls see this action and not
        // the one from the launch.
        setIntent(intent);
        String action = intent.getAction();
        DevLog.iLog(logTag, "onNewIntent " + action);
        // The action routes the work. Login done shows the main fragment, registration done logs
        // in, refresh re-registers the fragment, auto logout restarts from the intro, and a push
        // stores its link and refreshes.
        if ("com.selrora.bizzeropay.action_cmpl_login".equals(action)) {
            showMainFragment();
        } else if ("com.selrora.bizzeropay.action_cmpl_reg_user".equals(action)) {
            login();
        } else if ("com.selrora.bizzeropay.action_refresh_main".equals(action)) {
            refreshMain();
        } else if ("com.selrora.bizzeropay.action_auto_logout".equals(action)) {
            restart();
        } else if ("com.selrora.bizzeropay.action_receive_push".equals(action)) {
            MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_CONTROL", ((PushInfo) intent.getParcelableExtra("EXTRA_PUSH_INFO")).getLink());
            refreshMain();
        }
    }

    private void showMainFragment() {
        // The fragment is created once per login. commitNow attaches it at once, so refreshMain
        // below already has a live fragment to register.
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_content, mainFragment)
                    .commitNow();
        }
        refreshMain();
    }

    private void refreshMain() {
        // Before the fragment exists, for example when a push arrives before login ends, nothing
        // is registered, though a push link has already been stored.
        if (mainFragment != null) {
            DeviceInfo.getInstance(this).register(mainFragment);
        }
    }

    /**
     * 로그아웃 후 인트로부터 다시 시작한다.
     */
    private void restart() {
        // The login state is cleared and the fragment removed and nulled, so the next login-done
        // action builds a new fragment.
        DeviceInfo.getInstance(this).clearLoginState();
        if (mainFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mainFragment).commitNow();
            mainFragment = null;
        }
        startIntro();
    }

    private TxResponseMessage getLoginInfo() {
        // Returns null when no login info is stored. The stored object is cast to
        // TxResponseMessage.
        return (TxResponseMessage) MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_LGN_INFO");
    }

    public void openMainMenu() {
        // The drawer is rebuilt before it opens, so it shows the current member name, badge and
        // menu.
        refreshSideMenu();
        drawer.openDrawer(Gravity.START);
    }

    /**
     * 메뉴 코드의 메뉴를 보여준다: 사이드 메뉴를 연다.
     */
    public void showMenu(String menuCode) {
        DevLog.iLog(logTag, "showMenu " + menuCode);
        // The menu code is only logged, and the side menu opens the same way for any code.
        openMainMenu();
    }

    public void refreshUserInfo() {
        try {
            TxResponseMessage loginInfo = getLoginInfo();
            userNameView.setText(loginInfo == null ? "" : loginInfo.getMemberName());
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
        }
    }

    public void refreshBadge() {
        try {
            TxResponseMessage loginInfo = getLoginInfo();
            // With no login info the count is 0. A count of 0 or below leaves the badge blank,
            // while 3 shows "3".
            int count = loginInfo == null ? 0 : loginInfo.getCount();
            badgeView.setText(count > 0 ? String.valueOf(count) : "");
        } catch (JSONException | NumberFormatException e) {
            ErrorDialogs.logException(e);
        }
    }

    public void refreshSideMenu() {
        refreshUserInfo();
        refreshBadge();
        // The old items are removed first, so each rebuild does not add a second copy of each
        // menu.
        sideMenuList.removeAllViews();
        addSideMenu(R.string.setting_title, SettingMainActivity.class);
        addSideMenu(R.string.pay_menu, PayActivity.class);
    }

    /**
     * 사이드 메뉴에 화면으로 가는 메뉴를 더한다.
     */
    private void addSideMenu(int titleId, Class<?> screen) {
        TextView item = new TextView(this);
        item.setText(titleId);
        item.setTextSize(16);
        // The 12 dp top and bottom padding is converted to pixels for this device's density.
        item.setPadding(0, Convert.getDipToPixel(this, 12), 0, Convert.getDipToPixel(this, 12));
        item.setOnClickListener(v -> {
            // The drawer is closed before the new screen starts, so it is already shut when the
            // member comes back.
            drawer.closeDrawer(Gravity.START);
            startActivity(new Intent(this, screen));
        });
        sideMenuList.addView(item);
    }

    /**
     * 로그인 정보가 바뀌면 메인 프래그먼트가 호출한다: 사이드 메뉴의 회원 정보를 새로 고친다.
     */
    public void unregisterPushReceiver() {
        // Only rebuilds the side menu, which re-reads the member name and badge.
        refreshSideMenu();
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it. Only a Back press with the drawer shut
        // reaches the default handling.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            return;
        }
        super.onBackPressed();
    }
}
