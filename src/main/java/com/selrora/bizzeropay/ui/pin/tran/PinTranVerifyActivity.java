/*
 * Checks the 6-digit payment PIN, either from keypad entry or, when the stored biometric
 * preference matches, by starting biometric authentication as soon as the screen opens. The intent
 * action picks the request for the entry: sendPlainTx (8448), sendConfigMessage with CFG_000011
 * (8449) or sendEncryptedTx (8468). onTxResult checks the reply, then either runs biometric
 * authentication when the checkbox is selected or finishes with a true result that carries the
 * original intent. Static helpers let PinTranVerifyCallback read the action and send the same
 * three requests with its own biometric flag.
 */
package com.selrora.bizzeropay.ui.pin.tran;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pin.PinPwdActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.BiometricHelper;
import unnamed.CardInfo;
import unnamed.CipherUtil;
import unnamed.ConfigMessage;
import unnamed.ConfigRetryClickListener;
import unnamed.EncryptedTxMessage;
import unnamed.EncryptedTxMessage2;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PinTranVerifyCallback;
import unnamed.PinTranVerifyListener;
import unnamed.StatusCallback;
import unnamed.TxResultCallback;
import unnamed.AlertDialogFactory;

/**
 * 결재핀 번호 인증.
 */
public class PinTranVerifyActivity extends PinPwdActivity implements TxResultCallback {
    /**
     * Read by onCreate for the checkbox, by done and by getTranCode; in done, any action other
     * than 8448, 8449 or 8468 sends nothing.
     */
    private String action;

    /**
     * 생체인증 실행
     */
    private void startBioAuth(Context context, StatusCallback callback) {
        // The prompt runs only on API 23 (M) or later with BiometricHelper reporting it available;
        // otherwise a one-button dialog shows its error message with ConfigRetryClickListener.
        BiometricHelper biometricHelper = BiometricHelper.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && biometricHelper.isAvailable()) {
            biometricHelper.authenticateActivity(PinTranVerifyActivity.this, callback);
        } else {
            AlertDialogFactory.showSingleButtonDialog(context, biometricHelper.getAuthErrorMessage(),
                    new ConfigRetryClickListener(this, context));
        }
    }

    private void sendEncryptedTx(String cryptParam, boolean hasBioAuth) throws Exception {

        // Each field falls back to an empty string when its extra is absent.
        String memberId = "";
        if (getIntent().hasExtra(""))
            memberId = getIntent().getStringExtra("");
        String affiliateId = "";
        if (getIntent().hasExtra(""))
            affiliateId = getIntent().getStringExtra("");
        String appCode = "";
        if (getIntent().hasExtra("EXTRA_HUB_PG_SCHEME"))
            appCode = getIntent().getStringExtra("EXTRA_HUB_PG_SCHEME");

        EncryptedTxMessage txMessage = new EncryptedTxMessage();
        txMessage.setMemberId(memberId);
        txMessage.setAffiliateId(affiliateId);
        txMessage.setPgScheme(appCode);
        txMessage.setUserIdField(cryptParam);
        // hasBioAuth is passed through setEncrypted; done sends false, and the static helper
        // passes the caller's value.
        txMessage.setEncrypted(hasBioAuth);
        new NetworkRequester(this, this).request("", txMessage, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int maxLength = 6;
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", maxLength);
        intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", String.format(getString(R.string.guide_msg_input_tran_pin), maxLength));

        action = getIntent().getAction();

        setIntent(intent);

        super.onCreate(savedInstanceState);

        // The cipher key is set from the string resource only when none is stored yet, and only
        // after super.onCreate.
        if (PreferenceDelegator.getInstance(this).initCipherKeyIsEmpty()) {
            String initKey = "" + getString(R.string.C_PREF_CRYPTO_KEY);
            PreferenceDelegator.getInstance(this).initCipherKey(initKey);
        }

        resetLayout.setVisibility(View.VISIBLE);
        resetButton.setText(getString(R.string.btn_tran_pin_reset));

        String mIsUseBioAuth = PreferenceDelegator.getInstance(this).get("KEY_PREF_APP_CONF_BIO_AUTH_YN");
        // When the preference matches, biometric authentication starts immediately and the
        // checkbox is hidden.
        if (ApiResponse.xorDecode((Object) "").equals(mIsUseBioAuth)) {
            // 생체인증사용
            startBioAuth(this, new PinTranVerifyCallback(this));
            bioAuthCheck.setVisibility(View.GONE);
        } else {
            BiometricHelper biometricHelper = BiometricHelper.getInstance(this);
            // 생체인증 사용 체크
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    biometricHelper.isAvailable()) {
                // hasCheckBio is false when the extra is missing, and true hides the checkbox;
                // action 8449 always hides it, as does a device below API 23 or without biometric
                // support.
                boolean hasCheckBio = false;
                if (getIntent().hasExtra("EXTRA_CHECK_BIO")) {
                    hasCheckBio = getIntent().getBooleanExtra("EXTRA_CHECK_BIO", false);
                }
                if (String.valueOf(8449).equals(action)) {
                    bioAuthCheck.setVisibility(View.GONE);
                } else {
                    bioAuthCheck.setVisibility(hasCheckBio ? View.GONE : View.VISIBLE);
                }
            } else {
                bioAuthCheck.setVisibility(View.GONE);
            }
        }
    }

    // 결재핀 번호 초기화 후 재설정 화면으로 이동
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9216)
            switch (resultCode) {
            default:
                break;

            // -1 is Activity.RESULT_OK, so only a finished reset opens PinTranSettingActivity in
            // reset mode (8467).
            case -1:
                Intent intent = new Intent(this, PinTranSettingActivity.class);
                intent.setAction(String.valueOf(8467));
                startActivity(intent);
                break;
            }
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 결재비밀번호 검증.
     * action 에 따라 전송전문 처리.
     */
    @Override
    public void done(Intent data) {
        if (!handleKeypadResult(data)) {
            return;
        }

        // On a mismatch, retryInput is called and no request is sent.
        if (isInputMatched()) {
            try {
                if (String.valueOf(8448).equals(action)) {
                    // The keypad path always passes hasBioAuth false; the biometric path reaches
                    // the same senders through the static proceed methods.
                    sendPlainTx(inputValues[0], false);
                } else if (String.valueOf(8449).equals(action)) {
                    // 결재핀번호
                    String writePin = inputValues[0];
                    sendConfigMessage(writePin, false);
                } else if (String.valueOf(8468).equals(action)) {
                    sendEncryptedTx(inputValues[0], false);
                }
            } catch (Exception e) {
                ErrorDialogs.showError(this, e, null);
            }
        } else {
            retryInput();
        }
    }

    private void sendPlainTx(String cryptParam, boolean hasBioAuth) throws Exception {
        EncryptedTxMessage2 txMessage = new EncryptedTxMessage2();
        txMessage.putPlain(cryptParam);
        txMessage.putEncrypted(hasBioAuth);
        new NetworkRequester(this, this).request("", txMessage, true);
    }

    private void sendConfigMessage(String cryptParam, boolean hasBioAuth) throws Exception {
        ConfigMessage txMessage = new ConfigMessage();
        txMessage.setValue(cryptParam);
        txMessage.setFlag(hasBioAuth);
        new NetworkRequester(this, this).request("CFG_000011", txMessage, true);
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {

        // Only these codes are handled; replies to other requests are ignored, and the base
        // onTxResult is never called from here.
        if ("".equals(txCode) || "CFG_000011".equals(txCode)
                || "".equals(txCode)) {
            if ("".equals(txCode)) {
                try {
                    // The decrypted code's character at index 2 is the return code; a matching
                    // value clears the keypad, shows MSG and stops, and any exception clears,
                    // shows an error and stops.
                    JSONObject responseJson = new JSONObject(data.toString());
                    String code = responseJson.optString(CardInfo.decodeText((Object) ""));
                    String msg = responseJson.optString(ApiResponse.xorDecode((Object) ""));
                    final String cmpCode = CipherUtil.decryptText(code, CardInfo.decodeText((Object) ""), "");

                    String rtnCode = "" + cmpCode.charAt(2);
                    DevLog.eLog(ApiResponse.xorDecode((Object) ""), CardInfo.decodeText((Object) "") + rtnCode + ApiResponse.xorDecode((Object) ""));

                    if (rtnCode.equals(CardInfo.decodeText((Object) ""))) {
                        clearInput();
                        AlertDialogFactory.showAlert(PinTranVerifyActivity.this, msg);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    clearInput();
                    ErrorDialogs.showError(this, e, null);
                    return;
                }
            }
            if ("".equals(txCode)) {
                try {
                    JSONObject responseJson = new JSONObject(data.toString());
                    String dCode     = responseJson.optString("CODE");
                    String msg  = responseJson.optString("MSG");
                    responseJson.optString("PG_SCHEME");
                    // Any CODE other than "0000" clears the keypad and shows MSG with the code
                    // appended.
                    if(!dCode.equals("0000")) {
                        clearInput();
                        AlertDialogFactory.showAlert(PinTranVerifyActivity.this, msg + ApiResponse.xorDecode((Object) "") + dCode + CardInfo.decodeText((Object) ""));
                        return;
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    clearInput();
                    ErrorDialogs.showError(this, e, null);
                    return;
                }
            }
            // 생체 인증 사용시 처리
            if (bioAuthCheck.isSelected()) {
                startBioAuth(this, new PinTranVerifyListener(this, context));
            } else {
                finishWithResult(true, getIntent());
            }
        }
    }

    @Override
    public void onTxEvent(Context context, String txCode, String eventType, Object data) {
        // Every event, whatever the code, just clears the keypad; the base onTxEvent is not
        // called.
        clearInput();
    }

    // 외부 콜백(PinTranVerifyCallback)에서 사용하는 접근 메서드
    public static String getTranCode(PinTranVerifyActivity activity) {
        // Gives outside callbacks the private action, so they can choose the matching proceed
        // method.
        return activity.action;
    }

    /**
     * Each helper maps one action to its sender: proceed8449 to CFG_000011, proceed8468 to
     * sendEncryptedTx and proceedDefault to sendPlainTx.
     */
    public static void proceed8449(PinTranVerifyActivity activity, String cryptParam, boolean hasBioAuth) throws Exception {
        activity.sendConfigMessage(cryptParam, hasBioAuth);
    }

    public static void proceed8468(PinTranVerifyActivity activity, String cryptParam, boolean hasBioAuth) throws Exception {
        activity.sendEncryptedTx(cryptParam, hasBioAuth);
    }

    public static void proceedDefault(PinTranVerifyActivity activity, String cryptParam, boolean hasBioAuth) throws Exception {
        activity.sendPlainTx(cryptParam, hasBioAuth);
    }
}
