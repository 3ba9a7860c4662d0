/*
 * Manages the payment PIN. A change tap opens the PIN screen with action 8465; a reset tap first
 * opens the phone-certification web page and, on RESULT_OK for request 9216, opens the PIN screen
 * with action 8467. The biometric switch starts from a stored preference. Turning it on runs
 * biometric authentication through SettingTranPinRunnable and runTranPinSetting, and the
 * StatusCallback results decide whether CFG_000004 is sent. requestedBio records what was sent, so
 * onTxResult can set the switch and the preference to match once the server answers.
 */
package com.selrora.bizzeropay.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.AlertDialogFactory;
import unnamed.ApiResponse;
import unnamed.BiometricHelper;
import unnamed.CfgSendMessage;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.SettingTranPinRunnable;
import unnamed.StatusCallback;
import unnamed.TranPinDialogListener;
import unnamed.TxResultCallback;
import unnamed.UpdateManager;

/**
 * 결제 비밀번호 설정
 *
 * 결제 비밀번호 변경(8465), 재설정(본인 인증 웹 9216 후 8467), 결제할 때 생체 인증 사용
 * (KEY_PREF_APP_CONF_BIO_AUTH_YN, CFG_000004로 서버에 저장).
 */
public class SettingTranPinActivity extends BaseActivity implements TxResultCallback, StatusCallback {

    private NetworkRequester transactionHandler;
    private Switch bioSwitch;

    // CFG_000004로 보낸 생체 인증 사용 여부
    private boolean requestedBio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_tran_pin);

        // Network 송수신 seting
        transactionHandler = new NetworkRequester(this, this);

        initViews();
    }

    private void initViews() {
        // title bar-------------------------------------------------------------------------
        setupTitleBarDefault(R.id.comm_title_bar);

        bioSwitch = (Switch) findViewById(R.id.btn_switch_tran_bio);
        findViewById(R.id.ll_item_tran_bio).setOnClickListener(this);
        findViewById(R.id.ll_item_tran_pin_update).setOnClickListener(this);
        findViewById(R.id.ll_item_tran_pin_reset).setOnClickListener(this);

        // 설정 동기화
        bioSwitch.setChecked(ApiResponse.xorDecode((Object) "").equals(PreferenceDelegator.getInstance(this).get("KEY_PREF_APP_CONF_BIO_AUTH_YN")));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item_tran_bio:
                // The switch state before the tap decides the direction. A checked switch means
                // turning biometrics off, which is sent to the server without authentication.
                if (bioSwitch.isChecked()) {
                    // 생체 인증 해제
                    sendBioSetting(false);
                } else {
                    BiometricHelper biometricHelper = BiometricHelper.getInstance(this);
                    // Biometrics require API level 23 or later and an available helper. Otherwise
                    // an error dialog is shown and the switch stays off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && biometricHelper.isAvailable()) {
                        // 스위치를 먼저 켜 보이고 생체 인증을 실행한다.
                        bioSwitch.setChecked(true);
                        // Posting to the switch runs authentication after the current click has
                        // been handled, so the checked state is drawn first. Cancel turns the
                        // switch back off, and success sends the setting.
                        bioSwitch.post(new SettingTranPinRunnable(this));
                    } else {
                        AlertDialogFactory.showSingleButtonDialog(this, biometricHelper.getAuthErrorMessage(), new TranPinDialogListener(this));
                    }
                }
                break;
            case R.id.ll_item_tran_pin_update: {
                Intent intent = new Intent(this, PinTranSettingActivity.class);
                // The mode is passed to PinTranSettingActivity as the action string, here 8465 for
                // a change.
                intent.setAction(String.valueOf(8465));
                startActivity(intent);
            }
            break;
            case R.id.ll_item_tran_pin_reset: {
                // 본인 인증 후 결제 비밀번호 재설정
                Intent intent = new Intent(this, WebActivity.class);
                String url;
                try {
                    // Any failure along the session chain falls back to an empty URL after
                    // logging, so the web screen still opens.
                    url = UpdateManager.getInstance().getSession().getPinInfo().getPhoneCertUrl();
                } catch (Exception e) {
                    url = "";
                    ErrorDialogs.logException(e);
                }
                intent.putExtra("EXTRA_WEB_VIEW_URL", url);
                // Started with request code 9216 so onActivityResult can continue to the reset
                // only after certification.
                startActivityForResult(intent, 9216);
            }
            break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9216) {
            // Any other result, including cancel, ends the flow without opening the PIN screen.
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(this, PinTranSettingActivity.class);
                intent.setAction(String.valueOf(8467));
                startActivity(intent);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendBioSetting(boolean useBio) {
        try {
            // Stored before the request, so onTxResult knows which state the server accepted.
            requestedBio = useBio;
            CfgSendMessage msg = new CfgSendMessage();
            msg.setOptionKeyFlag(useBio);
            transactionHandler.request("CFG_000004", msg, true);
        } catch (Exception e) {
            // If sending fails, the switch returns to its state before the tap and the preference
            // is left alone: a failed enable turns the switch off, and a failed disable turns it
            // back on.
            setPinEnabled(this, !useBio, null);
            ErrorDialogs.showErrorWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    /* StatusCallback: 생체 인증 결과 */
    @Override
    public void onComplete() {
        // Authentication succeeded, so only at this point is the biometric setting sent as true.
        sendBioSetting(true);
    }

    @Override
    public void onCancel() {
        // Cancel undoes the early check made in onClick, and passing null leaves the preference
        // untouched.
        setPinEnabled(this, false, null);
    }

    @Override
    public void onError(int errorNumber, String errorString) {
        AlertDialogFactory.showSingleButtonDialog(this, errorString, new TranPinDialogListener(this));
    }

    /* TxResultCallback */
    @Override
    public void onTxResult(Context context, String txId, Object obj) {
        if ("CFG_000004".equals(txId)) {
            // On success, enabling stores the same value that initViews compares against, so the
            // switch stays checked on the next visit. Disabling stores an empty string instead.
            setPinEnabled(this, requestedBio, requestedBio ? ApiResponse.xorDecode((Object) "") : "");
        }
    }

    @Override
    public void onTxEvent(Context context, String msnTxID, String txID, Object obj) {    }

    /**
     * 생체 인증 스위치를 맞춘다. 사용 여부 값(useBioValue)이 있으면 설정에도 저장한다.
     */
    public static void setPinEnabled(SettingTranPinActivity activity, boolean enabled, String useBioValue) {
        activity.bioSwitch.setChecked(enabled);
        // A null value only moves the switch, which is what the failure and cancel paths rely on.
        if (useBioValue != null) {
            PreferenceDelegator.getInstance(activity).put("KEY_PREF_APP_CONF_BIO_AUTH_YN", useBioValue);
        }
    }

    /**
     * 생체 인증을 실행한다: 성공하면 onComplete에서 서버에 저장한다.
     */
    public static void runTranPinSetting(SettingTranPinActivity activity) {
        // This activity is both the host and the StatusCallback, so the result arrives in
        // onComplete, onCancel or onError.
        BiometricHelper.getInstance(activity).authenticateActivity(activity, activity);
    }
}
