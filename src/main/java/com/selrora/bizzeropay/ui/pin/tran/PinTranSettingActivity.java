/*
 * Runs the 6-digit payment PIN keypad for first setup (8464), change (8465) and reset (8467),
 * chosen by the intent action. onCreate writes the keypad extras before super.onCreate. done
 * encrypts each entry, except at the first step of a change, where it sends the current PIN
 * through sendPlainPin. onTxResult compares the entries and saves through CFG_000005; after a
 * setup with the biometric box ticked, it starts biometric authentication. As the StatusCallback
 * for that prompt, onComplete finishes with success, onError shows an alert, and onCancel sends a
 * CFG_000004 request whose reply goes to PinTranBioAuthListener.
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

import org.json.JSONObject;

import unnamed.BiometricHelper;
import unnamed.CfgSendMessage;
import unnamed.CipherUtil;
import unnamed.CodeDecoder;
import unnamed.ConfigTxMessage3;
import unnamed.EncryptedTxMessage2;
import unnamed.ErrorDialogs;
import unnamed.MessageDecoder;
import unnamed.NetworkRequester;
import unnamed.PinTranBioAuthListener;
import unnamed.PinTranConfirmListener;
import unnamed.PinTranSettingCancelListener;
import unnamed.PinTranSettingClickListener;
import unnamed.StatusCallback;
import unnamed.AlertDialogFactory;

/**
 * 결재핀 번호 설정, 변경.
 */
public class PinTranSettingActivity extends PinPwdActivity implements StatusCallback {

    /**
     * Read by done and onTxResult; an action other than 8464, 8465 or 8467 leaves both with no
     * branch to run.
     */
    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int maxLength = 6;
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", maxLength);

        action = getIntent().getAction();
        // Setup takes the new PIN and its re-entry, with a guide message shown under the keypad.
        if (String.valueOf(8464).equals(action)) {
            int inputCnt = 2;
            String[] title = new String[]{
                    getString(R.string.guide_msg_input_tran_pin_new),
                    getString(R.string.guide_msg_input_re_input_new)
            };
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", inputCnt);
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", title);
            intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_DESC", getString(R.string.msg_complete_pin_noti));
        } else if (String.valueOf(8465).equals(action)) {
            // A change takes three entries: the current PIN, the new PIN and the re-entry.
            int inputCnt = 3;
            String[] title = new String[]{
                    String.format(getString(R.string.guide_msg_input_tran_pin), maxLength),
                    String.format(getString(R.string.guide_msg_input_tran_pin_update), maxLength),
                    getString(R.string.guide_msg_input_re_input)
            };
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", inputCnt);
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", title);
        }else if (String.valueOf(8467).equals(action)) {
            // A reset skips the current PIN and takes only the new PIN and its re-entry.
            int inputCnt = 2;
            String[] title = new String[]{
                    String.format(getString(R.string.guide_msg_input_tran_pin_update), maxLength),
                    getString(R.string.guide_msg_input_re_input)
            };
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", inputCnt);
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", title);
        } else {
            // An unknown action shows an error dialog with PinTranSettingCancelListener, but
            // onCreate still goes on into super.onCreate.
            ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data) + MessageDecoder.decode((Object) "") + getString(R.string.err_msg_not_define_code), new PinTranSettingCancelListener(this));
        }

        setIntent(intent);

        super.onCreate(savedInstanceState);
        resetLayout.setVisibility(View.GONE);
    }

    @Override
    public void done(Intent data) {
        if (!handleKeypadResult(data)) {
            return;
        }

        try {
            if (String.valueOf(8464).equals(action)) {
                encryptInput(inputValues[inputIndex], this);
            } else if (String.valueOf(8467).equals(action)) {
                encryptInput(inputValues[inputIndex], this);
            } else if (String.valueOf(8465).equals(action)) {
                // 핀 번호 변경
                if (inputIndex == 0) {
                    // Entry 0 of a change goes out unencrypted for a server check before the new
                    // PIN is taken.
                    String currentParam = inputValues[0];
                    sendPlainPin(currentParam);
                } else {
                    encryptInput(inputValues[inputIndex], this);
                }
            }
        } catch (Exception e) {
            // Failures are only logged; no dialog is shown.
            ErrorDialogs.logException(e);
        }
    }

    /**
     * The first parameter goes into configValue and the second into configCode. Setup and reset
     * pass entries 0 and 1, while a change passes entries 1 and 2, so the current PIN never enters
     * this request.
     */
    private void sendTranPinConfig(String cryptPrev,String cryptNew) throws Exception {

        ConfigTxMessage3 txMessage = new ConfigTxMessage3();
        txMessage.setConfigValue(cryptPrev);
        txMessage.setConfigCode(cryptNew);
        new NetworkRequester(this, this).request("CFG_000005", txMessage, true);

    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {
        super.onTxResult(context, txCode, data);

        if (String.valueOf(8464).equals(action)) {
            if ("".equals(txCode)) {
                if (isInputMatched()) {
                    try {
                        sendTranPinConfig(inputValues[0], inputValues[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showError(this, e, null);
                    }
                } else {
                    // On a mismatch during setup, savedInput is emptied and the guide text hidden;
                    // the biometric checkbox is offered only on API 23 (M) or later when
                    // BiometricHelper reports it available.
                    savedInput = "";
                    retryInput();
                    guideDescView.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricHelper.getInstance(this).isAvailable()) {
                        bioAuthCheck.setVisibility(View.VISIBLE);
                    } else {
                        bioAuthCheck.setVisibility(View.GONE);
                    }
                }
            } else if ("CFG_000005".equals(txCode)) {
                // After a successful save, biometric authentication starts only if the device
                // supports it and the box is ticked; every other case finishes with a true result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricHelper.getInstance(this).isAvailable()) {
                    if (bioAuthCheck.isSelected()) {
                        startBioAuth();
                    } else {
                        finishSuccess();
                    }
                } else {
                    finishSuccess();
                }
            }

        } else if (String.valueOf(8465).equals(action)) {
            if ("".equals(txCode)) {
                try {
                    // The reply's code field is decrypted, and the character at index 2 becomes
                    // the return code; a decrypted text shorter than three characters throws and
                    // lands in the catch.
                    JSONObject responseJson = new JSONObject(data.toString());
                    String code = responseJson.optString(CodeDecoder.decode((Object) ""));
                    String msg = responseJson.optString(MessageDecoder.decode((Object) ""));
                    String rtnCode = "" + CipherUtil.decryptText(code, CodeDecoder.decode((Object) ""), "").charAt(2);
                    DevLog.eLog(MessageDecoder.decode((Object) ""), CodeDecoder.decode((Object) "") + rtnCode + MessageDecoder.decode((Object) ""));

                    // A matching return code clears the keypad, shows the server message and
                    // stops; any other code, or any parse or decrypt failure, falls through to
                    // retryInput.
                    if (rtnCode.equals(CodeDecoder.decode((Object) ""))) {
                        clearInput();
                        AlertDialogFactory.showAlert(PinTranSettingActivity.this, msg);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                retryInput();
            } else if ("".equals(txCode)) {
                if (isInputMatched()) {
                    try {
                        sendTranPinConfig(inputValues[1], inputValues[2]);  // inputValues[1] :  prev, inputValues[2]: new
                    } catch (Exception e) {
                        ErrorDialogs.showError(this, e, null);
                    }
                } else {
                    retryInput();
                }
            } else if ("CFG_000005".equals(txCode)) {
                // The completion dialog's PinTranConfirmListener handles the confirmation; this
                // method does not finish the screen.
                AlertDialogFactory.showSingleButtonDialog(context,
                        context.getString(R.string.msg_complete_tran_pin_update),
                        new PinTranConfirmListener(this));
            }

        } else if (String.valueOf(8467).equals(action)) {
            if ("CFG_000005".equals(txCode)) {
                // Reset uses its own PinTranSettingClickListener for the completion dialog.
                AlertDialogFactory.showSingleButtonDialog(context, context.getString(R.string.msg_complete_tran_pin_update),
                        new PinTranSettingClickListener(this));
            } else if ("".equals(txCode)) {
                if (isInputMatched()) {
                    try {
                        sendTranPinConfig(inputValues[0], inputValues[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showError(this, e, null);
                    }
                } else {
                    retryInput();
                }
            }
        }
    }

    /**
     * The current payment PIN is sent without going through encryptInput, with this activity as
     * the listener.
     */
    public void sendPlainPin(String currentParam) throws Exception {

        EncryptedTxMessage2 txMessage = new EncryptedTxMessage2();
        txMessage.putPlain(currentParam);
        new NetworkRequester(this, this).request("", txMessage, true);
    }


    @Override
    public void onTxEvent(Context context, String txCode, String eventType, Object data) {

        super.onTxEvent(context, txCode, eventType, data);

        // An event on the save request ends the screen with a false result; an event on the other
        // listed code clears the keypad.
        if ("CFG_000005".equals(txCode)) {
            finishWithResult(false, null);
        }  else if ("".equals(txCode) || "".equals(txCode)) {
            clearInput();
        }
    }

    @Override
    public void onCancel() {
        // Cancelling the biometric prompt does not abort; the option request below is sent and its
        // listener takes over.
        requestPinConfig();
    }

    private void requestPinConfig() {
        try {
            CfgSendMessage txMessage = new CfgSendMessage();
            // The option flag is set true, and the reply goes to PinTranBioAuthListener instead of
            // this activity's onTxResult.
            txMessage.setOptionKeyFlag(true);
            new NetworkRequester(this, new PinTranBioAuthListener(this)).request("CFG_000004", txMessage, true);
        } catch (Exception e) {
            // A failure to build or send the request shows a titled network error dialog instead
            // of throwing.
            ErrorDialogs.showErrorWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void onComplete() {
        finishSuccess();
    }

    private void finishSuccess() {
        finishWithResult(true, null);
    }

    private void startBioAuth() {
        // This activity is both the host and the StatusCallback, so the prompt's outcome comes
        // back through onComplete, onCancel or onError.
        BiometricHelper.getInstance(this).authenticateActivity(PinTranSettingActivity.this, PinTranSettingActivity.this);
    }

    @Override
    public void onError(int errer, String msg) {
        // Shows the prompt's message together with the numeric error code.
        AlertDialogFactory.showAlert(PinTranSettingActivity.this, msg + CodeDecoder.decode((Object) "") + errer + MessageDecoder.decode((Object) ""));
    }

}
