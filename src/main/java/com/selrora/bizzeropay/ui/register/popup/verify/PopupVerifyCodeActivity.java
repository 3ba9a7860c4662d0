/*
 * Shows a popup where the user enters a verification code, with a three-minute countdown, a resend
 * icon and an info dialog. onCreate binds the views, reads the registration item from the intent
 * to build the heading and userKey, creates the countdown timer and then starts it. The order
 * matters: the heading view must exist before the extras are read, and the timer must exist before
 * it is restarted. The confirm button hands verification to a background thread that reports
 * through a handler. The refresh icon resends the request through transactionManager, whose
 * replies arrive in onTxResult. Static accessors expose the views and state to any class holding
 * an instance.
 */
package com.selrora.bizzeropay.ui.register.popup.verify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.register.item.LGN_03_RES_ITEM;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import unnamed.BiometricAuthHelper;
import unnamed.VerifyCodeHandler;
import unnamed.VerifyCodeCountDownTimer;
import unnamed.AlertDialogFactory;
import unnamed.NetworkRequester;
import unnamed.UpdateManager;
import unnamed.VerifyCodeWatcher;
import unnamed.ViewTouchUtils;
import unnamed.StatusResponse;
import unnamed.ResultDispatcher;
import unnamed.ResultMessage4;
import unnamed.GiftRecvMessageAlt;
import unnamed.SendMessageTx;
import unnamed.TxResultCallback;
import unnamed.PaymentResultMessage;

/**
 * xxxx 팝업 인증번호확인 화면
 */
public class PopupVerifyCodeActivity extends BaseActivity implements View.OnClickListener, TxResultCallback {

    private TextView inputVerifyCodeView, countTimeOutView, infoView;
    private View lineView;
    private EditText verifyCodeInput;
    private ImageView refreshView;
    private Button confirmButton;
    private CountDownTimer countDownTimer;
    private NetworkRequester transactionManager;
    /**
     * Registration result taken from the intent extra; it stays null when the intent has no extras
     * or the parcel is absent, and then sendVerifyRequest sends nothing.
     */
    private LGN_03_RES_ITEM loginResultItem;
    /**
     * Three minutes, 3 * 60 * 1000 = 180,000 ms; registerPushReceiver adds one second, so the
     * countdown runs 181,000 ms in 1,000 ms ticks.
     */
    private int timeoutMillis = 3 * 60 * 1000;
    /**
     * Stays empty unless readIntentExtras copies the item's extra info; an exception before that
     * point leaves it empty.
     */
    private String userKey = "";


    /**
     * Must run after initViews, because it writes into inputVerifyCodeView; any exception is
     * caught and printed, leaving the heading unset.
     */
    private void readIntentExtras(Intent intent) {

        try {

            if (intent.getExtras() == null) {
                return;
            }

            loginResultItem = intent.getExtras().getParcelable("EXTRA_LGN_03_RES_ITEM");

            if (loginResultItem != null) {

                // Walks the session's TeleCorp list from the first record until the end-of-records
                // flag, looking for the record whose code equals the item's phone number; a match
                // with an empty name stops the walk and leaves resultCode empty.
                PaymentResultMessage paymentResultMessage = UpdateManager.getInstance().getSession().getTeleCorpList();
                int recordCount = paymentResultMessage.getLength();

                String resultCode = "";

                if (recordCount != 0) {
                    paymentResultMessage.moveFirst();
                    while (true) {
                        if (!paymentResultMessage.isRecvEOR()) {
                            if (paymentResultMessage.getCode().equals(loginResultItem.getPhoneNumber())) {
                                if (paymentResultMessage.getName().isEmpty()) {
                                    break;
                                }
                                resultCode = paymentResultMessage.getName();
                                break;
                            }
                            paymentResultMessage.moveNext();
                        } else {
                            break;
                        }
                    }
                }

                // The heading joins the matched name, the text from StatusResponse.decodeText and
                // the member name; with no match or an empty list the first part is empty.
                StringBuilder builder = new StringBuilder();

                builder.append(resultCode);
                builder.append(StatusResponse.decodeText((Object) ""));
                builder.append(loginResultItem.getMemberName());

                inputVerifyCodeView.setText(builder.toString());

                userKey = loginResultItem.getExtraInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {

        inputVerifyCodeView = findViewById(R.id.tv_input_verify_code);
        countTimeOutView = findViewById(R.id.tv_count_time_out);
        infoView = findViewById(R.id.tv_info);
        verifyCodeInput = findViewById(R.id.edt_verify_code);
        confirmButton = findViewById(R.id.btn_confirm);
        lineView = findViewById(R.id.view_line);
        refreshView = findViewById(R.id.iv_refresh);

        confirmButton.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        infoView.setOnClickListener(this);

        transactionManager = new NetworkRequester(this, this);
        verifyCodeInput.addTextChangedListener(new VerifyCodeWatcher(this));
        // The keyboard Done action clicks confirm only while it is enabled, and returns true
        // either way, so the action is consumed and not passed on.
        verifyCodeInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (confirmButton.isEnabled()) {
                    confirmButton.performClick();
                }
                return true;
            }
            return false;
        });
        ComUtil.softkeyboardShow(this, verifyCodeInput);//키보드 보여주기
    }


    /**
     * Keeps the enabled flag, background colour and text style in step, with one colour and style
     * pair for each state.
     */
    private void setConfirmEnabled(boolean enabled) {

        if (!enabled) {

            confirmButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d1e2ff));
            confirmButton.setEnabled(false);
            ComUtil.setTextAppearance(confirmButton, this, R.style.font_20dp_331c2887);

        } else {

            confirmButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1c2887));
            confirmButton.setEnabled(true);
            ComUtil.setTextAppearance(confirmButton, this, R.style.font_20dp_ffffff);
        }
    }

    /**
     * Re-enables and focuses the code field, recolours the underline and restarts the countdown
     * from its full length; the cancel before start discards any remaining time, and the label is
     * reset so the old value does not stay visible.
     */
    private void unregisterPushReceiver() {
        try {
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_4286f5));
            verifyCodeInput.setEnabled(true);
            verifyCodeInput.requestFocus();
            ViewTouchUtils.setupEditText(this, verifyCodeInput);

            // Throws if registerPushReceiver has not yet created the timer; the catch then leaves
            // the countdown stopped.
            this.countDownTimer.cancel();
            this.countTimeOutView.setText(R.string.verify_timer);
            this.countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Zero animation resources turn off the enter transition; finish does the same for the
        // exit.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_code_verify);
        initViews();
        readIntentExtras(getIntent());// 등록요청 결과 데이타 분석, 업무 처리
        // The timer is created here, before unregisterPushReceiver cancels and starts it.
        registerPushReceiver();
        unregisterPushReceiver();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                verifyInBackground();
                break;
            case R.id.iv_refresh:
                sendVerifyRequest();
                break;
            case R.id.tv_info:
                // The dialog's single button only dismisses it.
                AlertDialogFactory.showSingleButtonDialog(this, getString(R.string.terms_info_desc), (alertDialog, i) -> dismissDialog(alertDialog, i));
                break;
        }
    }

    @Override
    public void onTxResult(Context context, String txId, Object message) {
        // Copying the new device key into loginResultItem makes the next resend from
        // sendVerifyRequest carry that key.
        if ("".equals(txId)) {
            try {
                GiftRecvMessageAlt resultMessage = new GiftRecvMessageAlt(message);
                LGN_03_RES_ITEM resultItem = new LGN_03_RES_ITEM(resultMessage);
                loginResultItem.setDeviceKey(resultItem.getDeviceKey());
                verifyCodeInput.setText("");
                setConfirmEnabled(false);
                // Posting runs the restart on the UI thread after this callback returns, whichever
                // thread delivered the result.
                verifyCodeInput.post(() -> unregisterPushReceiver());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("".equals(txId)) {
            try {
                ResultMessage4 resultMessage = new ResultMessage4(message);
                PreferenceDelegator.getInstance(this).put("KEY_PREF_LGN_USER_ID", resultMessage.getMemberCode());

                String pinYn = StatusResponse.decodeText((Object) "").equals(resultMessage.getLockYn()) ? "" : BiometricAuthHelper.xorDecode("");
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_PIN_LOCK_YN", pinYn);

                // Without a popup message the main screen opens at once; otherwise the same
                // navigation waits for the dialog button in onRegisterDialogConfirm.
                if (TextUtils.isEmpty(resultMessage.getPopMessage())) {
                    startMainActivity("com.selrora.bizzeropay.action_cmpl_reg_user", null);
                    finish();
                } else {
                    AlertDialogFactory.showSingleButtonDialog(this, resultMessage.getPopMessage(),
                            (dialog, i) -> onRegisterDialogConfirm(dialog, i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onRegisterDialogConfirm(DialogInterface dialog, int i) {
        dialog.dismiss();
        startMainActivity("com.selrora.bizzeropay.action_cmpl_reg_user", null);
        finish();
    }

    /**
     * Transaction events are ignored; only results are handled.
     */
    @Override
    public void onTxEvent(Context context, String txId, String event, Object value) {

    }

    private void registerPushReceiver() {

        this.countDownTimer = new VerifyCodeCountDownTimer(this, this.timeoutMillis + 1000, 1000L);
    }


    private void sendVerifyRequest() {

        try {

            if (this.loginResultItem != null) {

                SendMessageTx message = new SendMessageTx();

                // Every field except the notification type is copied from loginResultItem,
                // including any device key replaced in onTxResult.
                message.setRegsNo(this.loginResultItem.getRegistrationNo());
                message.setBirthDate(this.loginResultItem.getBirthDate());
                message.setPushToken(this.loginResultItem.getPushToken());
                message.setPhoneNumber(this.loginResultItem.getPhoneNumber());
                message.setMemberName(this.loginResultItem.getMemberName());
                message.setNotiTp(BiometricAuthHelper.xorDecode(""));
                message.setDeviceKey(this.loginResultItem.getDeviceKey());

                this.transactionManager.request("", message, true);                //TR 전송
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verifyInBackground() {

        try {

            // The handler is created on the calling thread before the worker starts; runVerify is
            // static and receives only the handler, not the activity.
            Handler handler = new VerifyCodeHandler(this);

            new Thread(() -> runVerify(handler)).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void runVerify(Handler handler) {
        ResultDispatcher.dispatch("", BiometricAuthHelper.xorDecode(""), handler);
    }


    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, 0);
    }

    /**
     * These static accessors return the live fields, so callers work on the same views and state
     * as this activity.
     */
    public static EditText getVerifyCodeInput(PopupVerifyCodeActivity activity) {
        return activity.verifyCodeInput;
    }

    public static LGN_03_RES_ITEM getLoginResultItem(PopupVerifyCodeActivity activity) {
        return activity.loginResultItem;
    }

    public static NetworkRequester getTransactionManager(PopupVerifyCodeActivity activity) {
        return activity.transactionManager;
    }

    public static TextView getCountTimeOutView(PopupVerifyCodeActivity activity) {
        return activity.countTimeOutView;
    }

    public static String getUserKey(PopupVerifyCodeActivity activity) {
        return activity.userKey;
    }

    public static View getLineView(PopupVerifyCodeActivity activity) {
        return activity.lineView;
    }

    /**
     * Routes outside callers through setConfirmEnabled, so colour, text style and the enabled flag
     * change together.
     */
    public static void setConfirmEnabledFor(PopupVerifyCodeActivity activity, boolean enabled) {
        activity.setConfirmEnabled(enabled);
    }

}
