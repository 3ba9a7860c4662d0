/*
 * Runs the 4-digit app-lock PIN keypad in one of several modes picked by the launching intent's
 * action: first setup (8464), a single entry sent as is (8466), change (8465) and reset (8467).
 * onCreate writes the keypad extras into the activity's own intent before super.onCreate runs.
 * done then either encrypts the entry just finished or sends it straight out as a config request.
 * onTxResult decides the next request from each reply, and onTxEvent either ends the screen with a
 * false result or clears the keypad.
 */
package com.selrora.bizzeropay.ui.pin.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pin.PinPwdActivity;

import unnamed.ConfigSendMessage2;
import unnamed.ConfigTxMessage;
import unnamed.ConfigTxMessage2;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PinLockClickListener;
import unnamed.PinLockDisableListener;
import unnamed.StringDecoder;
import unnamed.AlertDialogFactory;

/**
 * 핀 번호 설정, 변경.
 */
public class PinLockSettingActivity extends PinPwdActivity {

    /**
     * Set once in onCreate; done and onTxResult both branch on it, so an action outside 8464 to
     * 8467 leaves them with no branch to run.
     */
    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are written into this activity's intent and set back with setIntent, so they
        // are already present when super.onCreate runs.
        Intent intent = getIntent();
        int maxLength = 4;
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", maxLength);

        action = getIntent().getAction();
        // In every branch the input count equals the number of title strings: 2 here, 3 for a
        // change and 2 for a reset.
        if (String.valueOf(8464).equals(action)) {
            int inputCnt = 2;
            String[] title = new String[]{
                    String.format(getString(R.string.guide_msg_input_pin_lock), maxLength),
                    getString(R.string.guide_msg_input_re_input)
            };
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", inputCnt);
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", title);
        } else if (String.valueOf(8466).equals(action)) {
            // Only a single title string is passed and no input count; done sends this one entry
            // through sendConfig without encrypting it.
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", String.format(getString(R.string.guide_msg_input_pin_lock), maxLength));
        } else if (String.valueOf(8465).equals(action)) {
            // Three entries are taken: the current PIN, the new PIN and the re-entry; the current
            // one is checked with CFG_000002 before the other two are encrypted.
            int inputCnt = 3;
            String[] title = new String[]{
                    String.format(getString(R.string.guide_msg_input_pin_lock), maxLength),
                    String.format(getString(R.string.guide_msg_input_pin_lock_update), maxLength),
                    getString(R.string.guide_msg_input_re_input)
            };
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", inputCnt);
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", title);
        }else if (String.valueOf(8467).equals(action)) {
            int inputCnt = 2;
            String[] title = new String[]{
                    getString(R.string.guide_msg_input_pin_lock_reset),
                    getString(R.string.guide_msg_input_re_input)
            };
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", inputCnt);
            intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", title);
        } else {
            // An unknown action shows an error dialog with PinLockDisableListener, but onCreate
            // still goes on into super.onCreate.
            ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data) + StringDecoder.decode((Object) "") + getString(R.string.err_msg_not_define_code), new PinLockDisableListener(this));
        }

        setIntent(intent);

        super.onCreate(savedInstanceState);
        // The reset row is hidden on this screen; PinLoginActivity shows it.
        resetLayout.setVisibility(View.GONE);
    }

    @Override
    public void done(Intent data) {
        // When handleKeypadResult returns false, nothing is sent and no state here changes.
        if (!handleKeypadResult(data)) {
            return;
        }

        try {
            if (String.valueOf(8464).equals(action)) {
                // inputIndex points at the entry just finished, and this activity is passed as the
                // listener for the encrypted result.
                encryptInput(inputValues[inputIndex], this);

            } else if (String.valueOf(8466).equals(action)) {
                String primaryParam = inputValues[0];
                // With isSetup false, sendConfig sets an empty item name and never reads
                // params[1].
                sendConfig(false, primaryParam);

            } else if (String.valueOf(8467).equals(action)) {
                encryptInput(inputValues[inputIndex], this);

            } else if (String.valueOf(8465).equals(action)) {
                // 핀 번호 변경
                if (inputIndex == 0) {
                    // At index 0 the current PIN is sent plain for the CFG_000002 check; later
                    // indexes are encrypted one by one.
                    String currentParam = inputValues[0];
                    sendConfigValue(currentParam);
                } else {
                    encryptInput(inputValues[inputIndex], this);
                }
            }
        } catch (Exception e) {
            // Failures here are only logged, with no dialog, so the keypad stays as it is.
            ErrorDialogs.logException(e);
        }
    }

    // 핀 번호 설정
    private void sendConfig(boolean isSetup, String ...params) throws Exception {
        // Builds the CFG_000001 request; when isSetup is true the caller must pass two params
        // (value, then name), or params[1] throws ArrayIndexOutOfBoundsException.
        ConfigTxMessage txMessage = new ConfigTxMessage();
        txMessage.setFlag(isSetup);
        txMessage.setItemValue(params[0]);

        if (isSetup) {
            txMessage.setItemName(params[1]);
        } else {
            txMessage.setItemName("");
        }

        new NetworkRequester(this, this).request("CFG_000001", txMessage, true);
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {
        // The base class handles the reply first; the next step is then chosen from both action
        // and txCode.
        super.onTxResult(context, txCode, data);

        if (String.valueOf(8464).equals(action)) {
            if ("".equals(txCode)) {
                if (isInputMatched()) {
                    try {
                        // For setup, once both entries match, entry 0 becomes the item value and
                        // entry 1 the item name, with isSetup true.
                        sendConfig(true, inputValues[0], inputValues[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showError(this, e, null);
                    }
                } else {
                    retryInput();
                }
            } else if ("CFG_000001".equals(txCode)) {
                // A CFG_000001 reply ends the screen with a true result.
                finishWithResult(true, null);
            }

        } else if (String.valueOf(8466).equals(action)) {
            if ("CFG_000001".equals(txCode)) {
                finishWithResult(true, null);
            }

        } else if (String.valueOf(8465).equals(action)) {
            if ("CFG_000002".equals(txCode)) {
                retryInput();
            } else if ("".equals(txCode)) {
                if (isInputMatched()) {
                    try {
                        // For a change, entries 1 and 2 fill the CFG_000003 request; entry 0, the
                        // current PIN, has already been checked.
                        sendSecondaryConfig(inputValues[1],inputValues[2]);
                    } catch (Exception e) {
                        ErrorDialogs.showError(this, e, null);
                    }
                } else {
                    retryInput();
                }
            } else if ("CFG_000003".equals(txCode)) {
                // The completion dialog's PinLockClickListener handles the confirmation, so this
                // method does not finish the screen itself.
                AlertDialogFactory.showSingleButtonDialog(context, context.getString(R.string.msg_complete_pin_update), new PinLockClickListener(this));
            }

        } else if (String.valueOf(8467).equals(action)) {

            if ("".equals(txCode)) {
                if (isInputMatched()) {
                    try {
                        // A reset has no current-PIN step, so entries 0 and 1 fill the same
                        // CFG_000003 request.
                        sendSecondaryConfig(inputValues[0],inputValues[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showError(this, e, null);
                    }
                }
                else {
                    retryInput();
                }

            } else if ("CFG_000003".equals(txCode))
                AlertDialogFactory.showSingleButtonDialog(context, context.getString(R.string.msg_complete_pin_update),
                        new PinLockClickListener(this));

        }
    }

    /**
     * The change and reset flows both use this; cryptParam goes into the secondary field and
     * primaryParam into the primary field.
     */
    private void sendSecondaryConfig(String cryptParam,String primaryParam) throws Exception{
        // 핀 번호 변경 요청
        ConfigSendMessage2 txMessage = new ConfigSendMessage2();
        txMessage.setSecondaryParam(cryptParam);
        txMessage.setPrimaryParam(primaryParam);
        new NetworkRequester(this, this).request("CFG_000003", txMessage, true);
    }


    /**
     * In this class it is called only from done, at inputIndex 0 of a change.
     */
    public void sendConfigValue(String currentParam) throws Exception {

        //핀번호를 서버 검증
        ConfigTxMessage2 txMessage = new ConfigTxMessage2();
        txMessage.setConfigValue(currentParam);
        new NetworkRequester(this, this).request("CFG_000002", txMessage, true);

    }

    @Override
    public void onTxEvent(Context context, String txCode, String eventType, Object data) {
        super.onTxEvent(context, txCode, eventType, data);

        // An event on either save request ends the screen with a false result; an event on the
        // other listed codes only clears the keypad for another try.
        if ("CFG_000001".equals(txCode) || "CFG_000003".equals(txCode)) {
            finishWithResult(false, null);

        } else if ("".equals(txCode) || "CFG_000002".equals(txCode)) {
            clearInput();
        }
    }

}
