/*
 * Collects a gift pin through an OtpView and shows the outcome of the pin lookup in one of several
 * overlay layouts. onCreate must run initViews before setupListeners, because the listeners attach
 * to the otpView that initViews looks up. Keyboard handling spans several members: the soft
 * keyboard is requested when the views are built and hidden when the OTP completes, and a
 * visibility listener is registered in setupListeners and unregistered in onDestroy. onTxResult
 * parses a JSON reply and branches on its error code to a pin-info result, an error overlay, a
 * give-result WebView, a join prompt or a message dialog.
 */
package com.selrora.bizzeropay.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.custom.pinview.OtpView;
import com.selrora.bizzeropay.ui.BaseActivity;

import java.text.DecimalFormat;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.json.JSONObject;

import unnamed.ActionDialog;
import unnamed.BackClickListener3;
import unnamed.BgcRecordResponse;
import unnamed.ClearGiftPinListener;
import unnamed.ErrorDialogs;
import unnamed.GiftBoxPinCallback;
import unnamed.GiftInfoClickListener;
import unnamed.GiftJoinClickListener2;
import unnamed.GiftPinBackClickAction;
import unnamed.GiftPinCloseListener;
import unnamed.GiftPinTextWatcher;
import unnamed.KeyboardToggleListener;
import unnamed.LabelDecoder;
import unnamed.NetworkRequester;
import unnamed.PinClearClickListener;
import unnamed.PinConfirmClickListener;
import unnamed.PinFocusRunnable;
import unnamed.BackPressClickListener4;
import unnamed.StringCallback2;
import unnamed.TxResultCallback;

public class GiftBoxPinActivity extends BaseActivity implements StringCallback2, TxResultCallback {

    private OtpView otpView;
    private Button yesButton;
    private Button noButton;
    private LinearLayout bottomLayout;
    private InputMethodManager inputMethodManager;
    private Unregistrar keyboardUnregistrar;
    public NetworkRequester presenter;

    /**
     * Looks up the views and wires their click listeners, then fetches InputMethodManager and asks
     * it to show the keyboard for otpView right away.
     */
    private void initViews() {
        bottomLayout = findViewById(R.id.ll_bottom_layout);
        otpView = findViewById(R.id.otp_view);
        setOtpLineColor(otpView);
        findViewById(R.id.ll_have_info).setOnClickListener(new GiftInfoClickListener(this));
        noButton = findViewById(R.id.btn_no);
        yesButton = findViewById(R.id.btn_yes);
        yesButton.setOnClickListener(new PinConfirmClickListener(this));
        findViewById(R.id.img_prev_back).setOnClickListener(new BackClickListener3(this));
        // The service name comes from a decode helper, and the result is cast to
        // InputMethodManager, so it must name that service or the cast fails.
        inputMethodManager = (InputMethodManager) getSystemService(BgcRecordResponse.xorDecode(""));
        inputMethodManager.showSoftInput(otpView, 0);
        // PinFocusRunnable is posted on otpView's queue and runs 100 ms after the immediate
        // showSoftInput request above.
        otpView.postDelayed(new PinFocusRunnable(this), 100L);
    }

    /**
     * Static getters let helper listeners reach the private views of the activity passed to them.
     */
    public static Button getYesButton(GiftBoxPinActivity activity) { return activity.yesButton; }
    public static InputMethodManager getInputMethodManager(GiftBoxPinActivity activity) { return activity.inputMethodManager; }
    public static Button getNoButton(GiftBoxPinActivity activity) { return activity.noButton; }
    public static LinearLayout getBottomLayout(GiftBoxPinActivity activity) { return activity.bottomLayout; }
    public static OtpView getOtpView(GiftBoxPinActivity activity) { return activity.otpView; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_box_pin);

        initViews();
        setupListeners();
    }

    /**
     * The activity itself is the OTP completion listener, through onResult. The text watcher and
     * the keyboard listener are helper classes given this activity, and the Unregistrar is kept
     * for onDestroy.
     */
    private void setupListeners() {
        otpView.setOtpCompletionListener(this);
        otpView.addTextChangedListener(new GiftPinTextWatcher(this));
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(this, new KeyboardToggleListener(this));
    }

    private void setOtpLineColor(OtpView otpView) {
        // In a ColorStateList the first matching state set wins. A slot with OtpState_filled gets
        // color_0d84ff, and the negated attribute matches every slot without it, which gets the
        // parsed color.
        int[][] states = new int[][] {new int[] {R.attr.OtpState_filled}, new int[] {-R.attr.OtpState_filled}};
        int[] colors = new int[] { ContextCompat.getColor(this, R.color.color_0d84ff), Color.parseColor(LabelDecoder.decode("")) };
        ColorStateList colorList = new ColorStateList(states, colors);
        otpView.setLineColor(colorList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // keyboardUnregistrar is assigned only in setupListeners, so this unregister call relies
        // on onCreate having completed.
        keyboardUnregistrar.unregister();
    }

    @Override
    public void onResult(String str) {
        // Hides the soft keyboard using otpView's window token; the string argument is not used.
        inputMethodManager.hideSoftInputFromWindow(otpView.getWindowToken(), 0);
    }

    /**
     * Renders the give-result HTML in layout_pin_give; ClearGiftPinListener receives that layout
     * for the dismiss tap.
     */
    public void showPinGiveResult(String resHTML){
        //////증정내역 처리
        final LinearLayout layout_give = findViewById(R.id.layout_pin_give);

        final WebView mGiveWebView = (WebView)findViewById(R.id.mGiveWebView);

        mGiveWebView.loadDataWithBaseURL(null, resHTML, BgcRecordResponse.xorDecode(""), LabelDecoder.decode(""), null);
        layout_give.setVisibility(View.VISIBLE);

        final TextView txt_give_complete = findViewById(R.id.txt_give_complete);
        txt_give_complete.setOnClickListener(new ClearGiftPinListener(this, layout_give));
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {

        // Any exception, such as a JSON parse error or a non-numeric amount, is printed and
        // swallowed, and the screen stays as it was.
        try{
            // 브랜드 핀 번호조회 응답
            if ("".equals(txCode)){
                JSONObject jsonData = new JSONObject(data.toString());
                // optString returns an empty string instead of throwing when a key is missing.
                String errorCode = jsonData.optString("");
                String errorMsg = jsonData.optString("");
                String giveHTML = jsonData.optString("");
                // Success path: the amount is formatted, RESULT_OK is set for the launching
                // activity, and the mobile pin-info overlay is filled in and shown.
                if(errorCode.equals("0000")){

                    String brandNm = jsonData.optString("");
                    String pinNo = jsonData.optString("");
                    String tScret = jsonData.optString(LabelDecoder.decode(""));
                    int amt = 0;
                    String amtNo = "";
                    // An empty amount leaves amt at 0 and amtNo empty. Otherwise parseInt throws
                    // on non-digits, and the catch below ends the method before anything is shown.
                    if(!tScret.isEmpty()){
                        amt = Integer.parseInt(tScret);
                        DecimalFormat dc = new DecimalFormat(BgcRecordResponse.xorDecode(""));
                        amtNo = dc.format(amt);
                    }

                    // Set before the overlay is shown; the caller receives this result only when
                    // this activity finishes.
                    setResult(RESULT_OK);

                    LinearLayout layout_register_result_mobile_ok = findViewById(R.id.layout_pin_info_result_ok_mobile);
                    TextView tv_register_mobile_ok_pin = findViewById(R.id.tv_register_ok_mobile_pin);
                    TextView tv_register_mobile_ok_title = findViewById(R.id.tv_register_ok_mobile_title);
                    TextView txt_register_ok_mobile_complete = findViewById(R.id.txt_register_ok_mobile_complete);

                    layout_register_result_mobile_ok.setVisibility(View.VISIBLE);
                    StringBuilder responsePinNoBuilder = new StringBuilder();
                    responsePinNoBuilder.append(LabelDecoder.decode("")).append(pinNo).append(BgcRecordResponse.xorDecode(""));
                    tv_register_mobile_ok_pin.setText(responsePinNoBuilder.toString());

                    StringBuilder responseMsgBuilder = new StringBuilder();
                    // The title joins the brand name, a decoded separator, the formatted amount
                    // and a decoded suffix.
                    responseMsgBuilder.append(brandNm).append(LabelDecoder.decode("")).append(amtNo).append(BgcRecordResponse.xorDecode(""));
                    tv_register_mobile_ok_title.setText(responseMsgBuilder.toString());

                    // Dismissing the success overlay goes through GiftPinBackClickAction rather
                    // than simply hiding the layout.
                    txt_register_ok_mobile_complete.setOnClickListener(new GiftPinBackClickAction(this));
                }else if(errorCode.equals(LabelDecoder.decode(""))){
                    String message = errorMsg;
                    showPinError(message);
                }else if(errorCode.equals(BgcRecordResponse.xorDecode(""))){
                    showPinGiveResult(giveHTML);
                }else if(errorCode.equals(LabelDecoder.decode(""))){
                    showPinGiveResult(giveHTML);
                }else if(errorCode.equals(BgcRecordResponse.xorDecode(""))){
                    // The join layout becomes visible only after both of its listeners are
                    // attached: GiftPinCloseListener for cancel and GiftJoinClickListener2 for
                    // confirm.
                    final LinearLayout layout_join = findViewById(R.id.layout_join);

                    TextView txt_join_cancel = (TextView) findViewById(R.id.txt_join_cancel);
                    TextView txt_join_complete = (TextView) findViewById(R.id.txt_join_complete);

                    txt_join_cancel.setOnClickListener(new GiftPinCloseListener(this, layout_join));
                    txt_join_complete.setOnClickListener(new GiftJoinClickListener2(this));
                    layout_join.setVisibility(View.VISIBLE);

                }else if(errorCode.equals(LabelDecoder.decode(""))){
                    String message = errorMsg;
                    showPinError(message);
                }else{
                    // Any unrecognised code shows errorMsg in a message dialog whose button is
                    // handled by BackPressClickListener4.
                    ErrorDialogs.showMessageDialog(this, errorMsg, new BackPressClickListener4(this));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts the message into txt_info_error, shows the error overlay and lets PinClearClickListener
     * dismiss it.
     */
    public void showPinError(String errerMsg){
        final LinearLayout pin_error_layout = findViewById(R.id.layout_pin_info_error);
        TextView tv_eror_msg = findViewById(R.id.txt_info_error);
        tv_eror_msg.setText(errerMsg);
        pin_error_layout.setVisibility(View.VISIBLE);
        final TextView txt_error_complete = findViewById(R.id.txt_error_complete);
        txt_error_complete.setOnClickListener(new PinClearClickListener(this, pin_error_layout));
    }

    /**
     * Events are ignored; all work is done in onTxResult.
     */
    @Override
    public void onTxEvent(Context context, String txCode, String key, Object data) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //가입안내 팝업
        if(requestCode == 8480){
            //가입완료된 경우
            if(resultCode == RESULT_OK){
                // Only RESULT_OK on request 8480 shows the join-complete dialog with
                // GiftBoxPinCallback; every other request code and result is ignored.
                ActionDialog dlg = new ActionDialog(this, R.layout.dialog_gift_box_custom_join_complete, 1, new GiftBoxPinCallback(this));
                dlg.show();
            }
        }
    }
}
