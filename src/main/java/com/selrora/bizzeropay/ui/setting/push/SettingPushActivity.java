/*
 * Lets the member turn notifications and marketing-notification consent on or off, and saves both
 * as one CFG_000004 request built from the two switches' current states. The switches start from
 * the login info kept in memory, and after a successful answer onTxResult writes the same states
 * back through that login info. A notification tap flips its switch and sends at once. A marketing
 * tap only opens a confirm dialog, whose listener reaches the marketing switch and the save
 * through the static accessors. The do-not-disturb row opens its own screen.
 */
package com.selrora.bizzeropay.ui.setting.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import unnamed.AlertDialogFactory;
import unnamed.Analytics;
import unnamed.CfgSendMessage;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PushSettingDialogListener;
import unnamed.RecvDataMessage;
import unnamed.TxResultCallback;

/**
 * 알림 설정
 *
 * 알림 받기(PUSH_REG_YN)와 마케팅 알림 동의(PUSH_APR_NOTI_YN)를 CFG_000004로 서버에 저장하고,
 * 방해 금지 시간 설정(SettingPushLimitTimeActivity)으로 간다.
 * 마케팅 알림은 확인 팝업(PushSettingDialogListener)을 거쳐 바꾸고, 바꾼 날짜를 안내한다.
 */
public class SettingPushActivity extends BaseActivity implements TxResultCallback {

    private NetworkRequester transactionHandler;
    private Switch pushSwitch;          // 알림 받기
    private Switch marketingSwitch;     // 마케팅 알림 동의

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);

        // Network 송수신 seting
        transactionHandler = new NetworkRequester(this, this);

        // title bar-------------------------------------------------------------------------
        setupTitleBarDefault(R.id.comm_title_bar);

        initViews();
    }

    private void initViews() {
        pushSwitch = (Switch) findViewById(R.id.btn_switch_push_setting);
        marketingSwitch = (Switch) findViewById(R.id.btn_switch_marketing_push);

        findViewById(R.id.ll_push_setting).setOnClickListener(this);
        findViewById(R.id.ll_marketing_push_setting).setOnClickListener(this);
        findViewById(R.id.ll_push_limit_time).setOnClickListener(this);

        // 로그인 정보의 알림 설정으로 스위치를 맞춘다.
        try {
            RecvDataMessage settings = getMemberSettings();
            // With no login info stored, the switches keep their layout defaults.
            if (settings != null) {
                pushSwitch.setChecked(settings.isPushRegistered());
                marketingSwitch.setChecked(settings.isMarketingAgreed());
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    private RecvDataMessage getMemberSettings() throws Exception {
        Object loginInfo = MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_LGN_INFO");
        // Returns null when no login info is held in memory, which both callers treat as nothing
        // to sync.
        return loginInfo == null ? null : new RecvDataMessage(loginInfo);
    }

    /**
     * 스위치의 알림 설정을 서버에 저장한다.
     */
    private void sendPushSetting() {
        try {
            CfgSendMessage msg = new CfgSendMessage();
            // Both flags are always sent together, so changing one setting also resends the
            // current value of the other.
            msg.setRegYnKeyFlag(pushSwitch.isChecked());
            msg.setAprNotiKeyFlag(marketingSwitch.isChecked());

            transactionHandler.request("CFG_000004", msg, true);
        } catch (Exception exception) {
            ErrorDialogs.showErrorWithTitle(this, exception, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    public void trackEvent(String eventName) {
        // Logs the named event through Analytics with this activity as the context, so code
        // outside the activity can record events.
        Analytics.getInstance(this).logEvent(eventName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_push_setting:
                // The switch is flipped before sending because sendPushSetting reads the new state
                // from it.
                pushSwitch.setChecked(!pushSwitch.isChecked());
                sendPushSetting();
                break;
            case R.id.ll_marketing_push_setting:
                // The message depends on the current state: a checked switch asks about turning
                // marketing off and an unchecked one about turning it on. Nothing changes until
                // the dialog listener acts.
                AlertDialogFactory.showConfirmDialog(this,
                        getString(marketingSwitch.isChecked() ? R.string.setting_push_marketing_off_confirm : R.string.setting_push_marketing_on_confirm),
                        new PushSettingDialogListener(this));
                break;
            case R.id.ll_push_limit_time:
                startActivity(new Intent(this, SettingPushLimitTimeActivity.class));
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onTxResult(Context context, String txId, Object obj) {
        if ("CFG_000004".equals(txId)) {
            try {
                // 저장된 설정을 로그인 정보에도 남긴다.
                RecvDataMessage settings = getMemberSettings();
                // Reached only after the server answers, so a failed request leaves the stored
                // settings as they were.
                if (settings != null) {
                    settings.setPushRegistered(pushSwitch.isChecked());
                    settings.setMarketingAgreed(marketingSwitch.isChecked());
                }
            } catch (Exception exception) {
                ErrorDialogs.showErrorWithTitle(this, exception, getString(R.string.err_msg_tran_network_response), null);
            }
        }
    }

    @Override
    public void onTxEvent(Context context, String msnTxID, String txID, Object obj) {    }

    // 마케팅 알림 확인 팝업에서 사용하는 접근 메소드
    public static Switch getPushSwitch(SettingPushActivity activity) {
        // Returns the marketing-consent switch, not the notification switch, for the marketing
        // confirm listener.
        return activity.marketingSwitch;
    }

    public static void savePushSetting(SettingPushActivity activity) {
        // Sends both switches' current states, the same request a notification tap sends.
        activity.sendPushSetting();
    }
}
