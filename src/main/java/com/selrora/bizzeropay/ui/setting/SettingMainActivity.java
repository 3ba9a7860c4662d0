/*
 * Builds the settings screen from a fixed menu of settings screens and a grid of extra services
 * taken from the server settings held by UpdateManager. Menu rows are RecordNode items whose
 * position maps to a screen class in menuScreens, and a tap starts that screen with the row title
 * as EXTRA_CONTENT_TITLE. The payment-PIN row instead checks the stored login info and either
 * opens its screen or shows a confirm dialog, whose result returns to onActivityResult under
 * request code 8464. A service tap opens the franchise list or a web page, or shows the server's
 * message when the service is unavailable.
 */
package com.selrora.bizzeropay.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.setting.push.SettingPushActivity;
import com.selrora.bizzeropay.ui.setting.service.franchise.MyFranchiseActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AlertDialogFactory;
import unnamed.ErrorDialogs;
import unnamed.IntentActions;
import unnamed.MenuCodeDecoder;
import unnamed.RecordNode;
import unnamed.ResultMessage2;
import unnamed.ResultRecords;
import unnamed.ServiceAdapter;
import unnamed.ServiceItem;
import unnamed.ServiceNames;
import unnamed.SettingMainDialogListener;
import unnamed.SettingMenuAdapter;
import unnamed.TxResponseMessage;
import unnamed.UpdateManager;

/**
 * 설정 메인 화면
 *
 * 홈 화면의 사이드 메뉴에서 들어온다. 설정 메뉴(앱 잠금, 결제 비밀번호, 알림, 회원 탈퇴, 버전 정보)와
 * 서버 설정(UpdateManager.getSettings())이 보이라고 한 부가 서비스(내 가맹점 등)를 보여준다.
 */
public class SettingMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView menuListView;
    private GridView serviceGridView;

    // 설정 메뉴와 메뉴마다 여는 화면 (버전 정보는 여는 화면이 없다)
    private final ArrayList<RecordNode> menuList = new ArrayList<>();
    /**
     * Kept index-aligned with menuList: addMenu adds to both lists, or to neither if building the
     * node throws, so a list-view position selects the matching screen. A null entry means the row
     * opens nothing.
     */
    private final ArrayList<Class<?>> menuScreens = new ArrayList<>();
    /**
     * Holds only the services whose item reports enabled, and grid positions index into it.
     */
    private final ArrayList<ServiceItem> serviceList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);

        initViews();
    }

    private void initViews() {
        // title bar-------------------------------------------------------------------------
        setupTitleBarDefault(R.id.comm_title_bar);
        titleBar.setTitle(getString(R.string.setting_title));

        // 설정 메뉴---------------------------------------------------------------------------
        addMenu(R.string.setting_menu_pin_lock, SettingPinLockActivity.class);
        addMenu(R.string.setting_menu_tran_pin, SettingTranPinActivity.class);
        addMenu(R.string.setting_menu_push, SettingPushActivity.class);
        addMenu(R.string.setting_menu_member_out, MemberOutActivity.class);
        // 버전 정보: 메뉴 어댑터가 이 코드의 메뉴에 화살표 대신 앱 버전을 보여준다.
        addMenu(MenuCodeDecoder.decode(""), R.string.setting_menu_version, null);

        menuListView = (ListView) findViewById(R.id.lv_setting_menu);
        menuListView.setAdapter(new SettingMenuAdapter(this, menuList));
        menuListView.setOnItemClickListener(this);

        // 부가 서비스--------------------------------------------------------------------------
        loadServices();
        serviceGridView = (GridView) findViewById(R.id.gv_service);
        serviceGridView.setAdapter(new ServiceAdapter(this, serviceList));
        serviceGridView.setOnItemClickListener(this);
        // The whole services section is hidden when no service qualifies, which includes the case
        // where no server settings are loaded.
        findViewById(R.id.ll_service).setVisibility(serviceList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void addMenu(int titleId, Class<?> screen) {
        // For ordinary menus the class name also serves as the row code. A null screen would throw
        // a NullPointerException here, so the version row uses the three-argument form.
        addMenu(screen.getName(), titleId, screen);
    }

    private void addMenu(String code, int titleId, Class<?> screen) {
        try {
            RecordNode node = new RecordNode(new JSONObject());
            node.setCode(code);
            node.setValue(getString(titleId));
            node.setFlag(true);
            menuList.add(node);
            menuScreens.add(screen);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    /**
     * 서버 설정의 서비스 중 보이게 한 것을 목록에 넣는다.
     */
    private void loadServices() {
        // Cleared first so that a second call rebuilds the list instead of appending duplicates.
        serviceList.clear();
        ResultRecords settings = UpdateManager.getInstance().getSettings();
        if (settings == null) {
            return;
        }
        // Services appear in the grid in this call order. All seven share one try block, so an
        // exception while adding one service skips the rest, while those already added stay.
        try {
            addService(settings.getMyFranchiseRecord(), ServiceNames.myFranchiseSvc, R.string.setting_service_my_franchise);
            addService(settings.getFranchiseApplyRecord(), ServiceNames.franchiseApplySvc, R.string.setting_service_franchise_apply);
            addService(settings.getUntactPayListRecord(), ServiceNames.untactPayListSvc, R.string.setting_service_untact_pay_list);
            addService(settings.getAccessListRecord(), ServiceNames.accessListSvc, R.string.setting_service_access_list);
            addService(settings.getSeoulSupportRecord(), ServiceNames.seoulSupportSvc, R.string.setting_service_seoul_support);
            addService(settings.getSmallBizRecord(), ServiceNames.blankServiceA, R.string.setting_service_small_biz);
            addService(settings.getPointRecord(), ServiceNames.blankServiceB, R.string.setting_service_point);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    private void addService(ResultMessage2 record, String code, int titleId) {
        ServiceItem item = new ServiceItem(record, code, getString(titleId));
        // ServiceItem은 is_visible을 enabled에, c_available_service를 visible에 둔다.
        if (item.isEnabled()) {
            serviceList.add(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity listens to both the list and the grid, so the parent view decides which
        // list the position indexes.
        if (parent == serviceGridView) {
            openService(serviceList.get(position));
            return;
        }

        Class<?> screen = menuScreens.get(position);
        // The version row has a null screen, so tapping it does nothing.
        if (screen == null) {
            return;
        }
        // The payment-PIN row is matched by class rather than by position, so reordering the
        // addMenu calls keeps this branch working.
        if (screen == SettingTranPinActivity.class) {
            openTranPinSetting();
            return;
        }
        startActivity(menuIntent(screen, menuList.get(position).getValue()));
    }

    private Intent menuIntent(Class<?> screen, String title) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("EXTRA_CONTENT_TITLE", title);
        return intent;
    }

    /**
     * 결제 비밀번호 설정: 등록하지 않았으면 등록할지 묻는다 (SettingMainDialogListener → 8464).
     */
    private void openTranPinSetting() {
        try {
            TxResponseMessage loginInfo = (TxResponseMessage) MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_LGN_INFO");
            // Opens the payment-PIN screen only when login info exists and isDisabled() returns
            // true. Missing login info or a false result leads to the confirm dialog, whose
            // message is formatted with the number 6, and a failed cast is caught and logged.
            if (loginInfo != null && loginInfo.isDisabled()) {
                startActivity(menuIntent(SettingTranPinActivity.class, getString(R.string.setting_menu_tran_pin)));
            } else {
                AlertDialogFactory.showConfirmDialog(this, String.format(getString(R.string.setting_msg_reg_tran_pin), 6), new SettingMainDialogListener(this));
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    private void openService(ServiceItem item) {
        if (!item.isVisible()) {
            // 지금은 쓸 수 없는 서비스: 서버가 보낸 안내를 보여준다.
            AlertDialogFactory.showAlert(this, item.getSubtitle());
            return;
        }
        // Only the my-franchise code opens a native screen, started with the list-and-modify
        // action. Every other visible service opens WebActivity on the item's URL.
        if (ServiceNames.myFranchiseSvc.equals(item.getCode())) {
            Intent intent = menuIntent(MyFranchiseActivity.class, item.getTitle());
            intent.setAction(IntentActions.ACTION_MY_FRANCHISE_LIST_AND_MODIFY);
            startActivity(intent);
            return;
        }
        Intent intent = menuIntent(WebActivity.class, item.getTitle());
        intent.putExtra("EXTRA_WEB_VIEW_URL", item.getUrl());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8464) {
            // 결제 비밀번호를 등록했으면 결제 비밀번호 설정으로 간다.
            if (resultCode == Activity.RESULT_OK) {
                startActivity(menuIntent(SettingTranPinActivity.class, getString(R.string.setting_menu_tran_pin)));
            }
            return;
        }
        // Request codes other than 8464 go to BaseActivity.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
