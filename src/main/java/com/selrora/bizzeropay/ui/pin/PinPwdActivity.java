package com.selrora.bizzeropay.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.log.DevLog;
import com.softsecurity.transkey.ITransKeyActionListener;
import com.softsecurity.transkey.TransKeyCtrl;

import unnamed.AlertDialogFactory;
import unnamed.EncryptedSendMessage;
import unnamed.ErrorDialogs;
import unnamed.KeypadHost;
import unnamed.NetworkRequester;
import unnamed.PinDialogClickListener;
import unnamed.TxResultCallback;
import unnamed.UpdateManager;

/**
 * The base of the PIN screens: the secure keypad, one prompt per input step, and the check that the
 * last two inputs of a new PIN match. The intent tells the PIN length (EXTRA_SEC_KEYPAD_MAX_LENGTH),
 * the number of inputs (EXTRA_SEC_KEYPAD_INPUT_CNT, 1 when absent), the prompt of each input
 * (EXTRA_SEC_KEYPAD_TITLE: one text, or one per input) and a guide line (EXTRA_SEC_KEYPAD_GUIDE_DESC).
 * A finished input comes to done(Intent); the screens take it with handleKeypadResult.
 */
public class PinPwdActivity extends BaseActivity implements ITransKeyActionListener, TxResultCallback {

    private final String logTag = getClass().getSimpleName();

    public TransKeyCtrl secureKeypad;

    protected ViewGroup resetLayout;
    protected TextView resetButton;
    protected TextView guideDescView;
    protected View bioAuthCheck;
    private TextView promptView;
    private TextView inputView;

    protected String[] inputValues;
    protected int inputIndex;
    protected String savedInput = "";
    private int inputCnt;
    private int maxLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_pwd);
        setupTitleBarDefault(R.id.comm_title_bar);

        maxLength = getIntent().getIntExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", 4);
        inputCnt = Math.max(1, getIntent().getIntExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 1));
        inputValues = new String[inputCnt];
        inputIndex = 0;

        promptView = findViewById(R.id.tv_pin_prompt);
        inputView = findViewById(R.id.tv_pin_input);
        guideDescView = findViewById(R.id.tv_pin_guide_desc);
        bioAuthCheck = findViewById(R.id.tv_pin_bio_auth);
        resetLayout = findViewById(R.id.ll_pin_reset);
        resetButton = findViewById(R.id.tv_pin_reset_button);

        String guideDesc = getIntent().getStringExtra("EXTRA_SEC_KEYPAD_GUIDE_DESC");
        if (!TextUtils.isEmpty(guideDesc)) {
            guideDescView.setText(guideDesc);
            guideDescView.setVisibility(View.VISIBLE);
        }
        bioAuthCheck.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        secureKeypad = new TransKeyCtrl(this);
        secureKeypad.init(findViewById(R.id.keypadContainer), inputView, maxLength, this);
        showStep();
        new Handler().post(new KeypadHost(this));
    }

    @Override
    public void onClick(View v) {
        if (v == bioAuthCheck) {
            bioAuthCheck.setSelected(!bioAuthCheck.isSelected());
        } else if (v == resetButton) {
            startPinReset();
        } else {
            super.onClick(v);
        }
    }

    /** The input of the current step is complete. The screens override this. */
    @Override
    public void done(Intent data) {
        handleKeypadResult(data);
    }

    /**
     * Takes the keypad's input into the current step. False (and the input cleared) when it is not
     * a whole PIN.
     */
    protected boolean handleKeypadResult(Intent data) {
        String value = data == null ? null : data.getStringExtra(TransKeyCtrl.EXTRA_CIPHER_DATA);
        if (value == null || value.length() != maxLength) {
            clearInput();
            return false;
        }
        savedInput = value;
        inputValues[inputIndex] = value;
        return true;
    }

    /** True when one input is asked, or when the last input is made and equals the one before. */
    protected boolean isInputMatched() {
        if (inputCnt < 2) {
            return true;
        }
        if (inputIndex < inputCnt - 1) {
            return false;
        }
        return inputValues[inputIndex] != null && inputValues[inputIndex].equals(inputValues[inputIndex - 1]);
    }

    /** Goes on to the next input; after the last one it tells that the two inputs differ. */
    protected void retryInput() {
        if (inputIndex < inputCnt - 1) {
            inputIndex++;
            showStep();
            return;
        }
        secureKeypad.clearKeypad();
        AlertDialogFactory.showSingleButtonDialog(this, getString(R.string.msg_err_pin_not_match), new PinDialogClickListener(this));
    }

    /** The member read that the new PIN's two inputs differ: the new PIN is asked again. */
    public void onDialogConfirmed() {
        inputIndex = Math.max(0, inputCnt - 2);
        for (int i = inputIndex; i < inputCnt; i++) {
            inputValues[i] = null;
        }
        showStep();
    }

    /** Drops the current input: the same step is asked again. */
    protected void clearInput() {
        inputValues[inputIndex] = null;
        secureKeypad.clearKeypad();
    }

    /** Sends an input to the server's encryption; its answer comes to the callback. */
    protected void encryptInput(String input, TxResultCallback callback) throws Exception {
        EncryptedSendMessage txMessage = new EncryptedSendMessage();
        txMessage.putEncryptedValue(input);
        new NetworkRequester(this, callback).request("", txMessage, true);
    }

    public void finishWithResult(boolean success, Intent data) {
        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {
        DevLog.iLog(logTag, "onTxResult " + txCode);
    }

    @Override
    public void onTxEvent(Context context, String txCode, String eventType, Object data) {
        DevLog.eLog(logTag, "onTxEvent " + txCode + " " + eventType);
    }

    private void showStep() {
        promptView.setText(promptFor(inputIndex));
        secureKeypad.clearKeypad();
    }

    private String promptFor(int index) {
        Object title = getIntent().getExtras() == null ? null : getIntent().getExtras().get("EXTRA_SEC_KEYPAD_TITLE");
        if (title instanceof String[]) {
            String[] titles = (String[]) title;
            return titles.length == 0 ? "" : titles[Math.min(index, titles.length - 1)];
        }
        return title == null ? "" : title.toString();
    }

    /**
     * The phone check page where the member proves who they are (the settings screens open the same
     * page to reset a PIN); its RESULT_OK (9216) lets a new PIN be set.
     */
    private void startPinReset() {
        String url = "";
        try {
            url = UpdateManager.getInstance().getSession().getPinInfo().getPhoneCertUrl();
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", url);
        startActivityForResult(intent, 9216);
    }
}
