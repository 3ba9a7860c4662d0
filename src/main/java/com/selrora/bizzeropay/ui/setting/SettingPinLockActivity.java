/*
 * Settings screen for the PIN lock, where a master switch launches PinLockSettingActivity with an
 * action value that names the mode. The result of that activity decides whether the switch keeps
 * its new state and what is stored under KEY_PREF_APP_CONF_PIN_LOCK_YN. While the switch is on,
 * the biometric switch and the change and reset rows take clicks and use the dark font. Turning
 * the switch off greys them and removes their listeners. The reset row opens a web page taken from
 * the session's PIN info, and a RESULT_OK from it continues into PinLockSettingActivity with
 * action 8467.
 */
package com.selrora.bizzeropay.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import unnamed.CommonResponse;
import unnamed.ErrorDialogs;
import unnamed.UpdateManager;

public class SettingPinLockActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * The master switch; after a flow ends, its checked state is what gets written to preferences.
     */
    private Switch switchPinSetting;
    /**
     * Only logs its state, and only gets a click listener while the PIN lock is on.
     */
    private Switch switchBioSetting;

    private ViewGroup itemBio;
    /**
     * Gets a click listener and the dark font only while the PIN switch is checked.
     */
    private ViewGroup itemPinUpdate;
    private ViewGroup itemPinReset;

    private void initViews() {
        // title bar-------------------------------------------------------------------------
        setupTitleBarDefault(R.id.comm_title_bar);
        // guide----------------------------------------------------------------------------
        ((TextView) findViewById(R.id.tv_guide_pin_lock_setting)).setText(String.format(getString(R.string.guide_item_pin_setting), Integer.valueOf(4)));
        // 생체인증 버튼
        itemBio = (ViewGroup) findViewById(R.id.ll_item_bio);
        switchBioSetting = (Switch) findViewById(R.id.btn_switch_bio_setting);
        // PIN 변경 버튼
        itemPinUpdate = (ViewGroup) findViewById(R.id.ll_item_pin_update);
        // PIN 재설정
        itemPinReset = (ViewGroup) findViewById(R.id.ll_item_pin_reset);
        // PIN 설정 스위치
        switchPinSetting = (Switch) findViewById(R.id.btn_switch_pin_setting);
        // 스위치 이벤트 처리
        switchPinSetting.setOnClickListener(this);
        // This is registered before the setChecked below, so a stored "on" value fires
        // onCheckedChanged and enables the rows. If the switch stays unchecked nothing fires, and
        // the rows keep their layout look without listeners.
        switchPinSetting.setOnCheckedChangeListener(this);
        // 설정 동기화
        switchPinSetting.setChecked(CommonResponse.decode((Object) "").equals(PreferenceDelegator.getInstance(this).get("KEY_PREF_APP_CONF_PIN_LOCK_YN")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pin_lock);
        // initViews--------------------------------------------------------------------------

        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The enable flow (8464) and the disable flow (8466) share the same handling.
            case 8464:
            case 8466: {
                // The switch already changed state on the user's tap, so a cancel flips it back.
                // That flip also fires onCheckedChanged and restyles the rows.
                if (resultCode == Activity.RESULT_CANCELED) {
                    // 등록 버튼이 선택되지 않았다면 상태를 되돌린다.
                    switchPinSetting.setChecked(!switchPinSetting.isChecked());
                }

                // PIN 잠금 상태를 업데이트 한다
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_PIN_LOCK_YN"
                        , switchPinSetting.isChecked() ? JexBaseWebAction.xorDecode("") : "");
            }
            break;
            case 9216:
                // Only a successful return from the reset web page goes on to PIN setup.
                if (resultCode != Activity.RESULT_OK) { break; }
                Intent intent = new Intent(this, PinLockSettingActivity.class);
                intent.setAction(String.valueOf(8467));
                startActivity(intent);
                break;
            default: {
                super.onActivityResult(requestCode, resultCode, data);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, and then this activity's cases run.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_item_pin_update:
                Intent intent = new Intent(this, PinLockSettingActivity.class);
                intent.setAction(String.valueOf(8465));
                startActivity(intent);
                break;
            case R.id.ll_item_pin_reset:
                intent = new Intent(this, WebActivity.class);
                String url;
                try {
                    // If any exception is thrown while looking up the session, it is logged and
                    // the page still opens with the fallback URL.
                    url = UpdateManager.getInstance().getSession().getPinInfo().getPhoneCertUrl();
                } catch (Exception e) {
                    url = "";
                    ErrorDialogs.logException(e);
                }
                intent.putExtra("EXTRA_WEB_VIEW_URL", url);
                // Started for a result so that request code 9216 can continue into PIN setup in
                // onActivityResult.
                startActivityForResult(intent, 9216);
                break;
            // 스위치 이벤트 처리
            case R.id.btn_switch_pin_setting:
                // A Switch toggles before its click listener runs, so isChecked is the requested
                // state. True asks to set a lock (8464) and false asks to remove it (8466).
                boolean isChecked = switchPinSetting.isChecked();
                DevLog.iLog("APP_LOG", JexBaseWebAction.xorDecode("") + isChecked);
                if (isChecked) { // PIN 잠금 설정
                    intent = new Intent(this, PinLockSettingActivity.class);
                    intent.setAction(String.valueOf(8464));
                    startActivityForResult(intent, 8464);
                } else { // PIN 잠금 해제
                    intent = new Intent(this, PinLockSettingActivity.class);
                    intent.setAction(String.valueOf(8466));
                    startActivityForResult(intent, 8466);
                }
                break;
            case R.id.btn_switch_bio_setting:
                // Only logs; no preference is written for the biometric switch here.
                DevLog.iLog("APP_LOG", CommonResponse.decode((Object) "") + switchBioSetting.isChecked());
                break;
        }
    }

    /**
     * 스위치 onChange 이벤트
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the PIN switch registers this listener.
        switch (buttonView.getId()) {
            case R.id.btn_switch_pin_setting:
                TextView tvPinUpdate = ((TextView) itemPinUpdate.findViewById(R.id.tv_pin_update));
                TextView tvPinReset = ((TextView) itemPinReset.findViewById(R.id.tv_pin_reset));
                if (isChecked) { // PIN 잠금 설정
                    ComUtil.setTextAppearance(tvPinUpdate, this, R.style.font_15dp_3e4449);
                    ComUtil.setTextAppearance(tvPinReset, this, R.style.font_15dp_3e4449);
                    // The three targets are wired to onClick only in the checked state.
                    switchBioSetting.setOnClickListener(this);
                    itemPinUpdate.setOnClickListener(this);
                    itemPinReset.setOnClickListener(this);
                } else { // PIN 잠금 해제
                    ComUtil.setTextAppearance(tvPinUpdate, this, R.style.font_15dp_a4a4a4);
                    ComUtil.setTextAppearance(tvPinReset, this, R.style.font_15dp_a4a4a4);
                    // With a null listener, taps on these views no longer reach onClick.
                    switchBioSetting.setOnClickListener(null);
                    itemPinUpdate.setOnClickListener(null);
                    itemPinReset.setOnClickListener(null);
                }
                break;
        }
    }
}
