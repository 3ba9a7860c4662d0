/*
 * Confirms and sends a payment. It reads a PayData from the intent and shows the merchant memo and
 * amount. The confirm button opens a dialog whose confirm action goes to
 * PayAmtConfirmClickListener. confirmPayAmount then sends an AmountTxMessage for the chosen
 * payment method. A reply with TRAN_DT and TRAN_SEQ opens the result-check popup and ends this
 * screen with RESULT_OK.
 */
package com.selrora.bizzeropay.ui.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.data.pay.PayData;
import com.selrora.bizzeropay.data.pay.PayMethodData;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;
import com.brilalin.sws.util.Convert;

import org.json.JSONObject;

import unnamed.AlertDialogFactory;
import unnamed.AmountTxMessage;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PayAmtConfirmClickListener;
import unnamed.PayDataExtra;
import unnamed.RefreshMainDialogListener;
import unnamed.TxResultCallback;

/**
 * 결제 금액 확인 화면
 *
 * 금액 입력 화면에서 받은 가맹점과 금액을 보여주고, 확인하면 결제를 요청한다(ZERO_000005).
 * 결제가 접수되면 결제 결과 확인 팝업을 띄우고 RESULT_OK로 끝난다.
 */
public class PayAmtConfirmActivity extends BaseActivity implements View.OnClickListener, TxResultCallback {

    private PayData payData;
    private NetworkRequester networkRequester;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_amt_confirm);
        setupTitleBarDefault(R.id.comm_title_bar);

        Bundle args = getIntent().getExtras();
        // The key check only guards against an absent extra. getParcelable can still yield null,
        // which the check below handles.
        if (args != null && args.containsKey("EXTRA_PAY_DATA")) {
            payData = args.getParcelable("EXTRA_PAY_DATA");
        }

        // Without pay data an error dialog is shown and onCreate returns early. The requester is
        // never created and the confirm button gets no listener.
        if (payData == null) {
            ErrorDialogs.showMessageDialog(this,
                    getString(R.string.err_msg_data) + getString(R.string.err_msg_not_pay_data),
                    new RefreshMainDialogListener(this));
            return;
        }

        networkRequester = new NetworkRequester(this, this);

        ((TextView) findViewById(R.id.tv_franchisee_nm)).setText(payData.getMemo());
        ((TextView) findViewById(R.id.tv_pay_amt)).setText(Convert.strAmount.format(payData.amount));
        findViewById(R.id.btn_pay_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_pay_confirm) {
            // The message is built from the memo and the same formatted amount that is shown on
            // the screen.
            String message = String.format(getString(R.string.pay_amt_confirm_msg),
                    payData.getMemo(), Convert.strAmount.format(payData.amount));
            AlertDialog.Builder builder = AlertDialogFactory.createDialogBuilder(this,
                    getString(R.string.title_popup_dlg), message, null,
                    new PayAmtConfirmClickListener(this), getString(R.string.btn_confirm));
            // Cancel only closes the dialog, and setCancelable(true) lets Back or a tap outside
            // the dialog close it too.
            builder.setNegativeButton(getString(R.string.btn_cancel), null);
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * 결제 수단으로 결제를 요청한다.
     * @param activity 금액 확인 화면
     * @param methodName 결제 수단명
     * @param methodCode 결제 수단 코드 (카드 번호)
     */
    public static void confirmPayAmount(PayAmtConfirmActivity activity, String methodName, String methodCode) {
        // The method name and code are wrapped in a PayMethodData before the request is built.
        activity.requestPayment(new PayMethodData(methodName, methodCode));
    }

    private void requestPayment(PayMethodData payMethod) {
        try {
            AmountTxMessage msg = new AmountTxMessage();
            // A PayDataExtra supplies its extra as the QR code. Any other PayData supplies its
            // remark instead.
            msg.setQrCode(payData instanceof PayDataExtra ? ((PayDataExtra) payData).getExtra() : payData.getRemark());
            msg.setCardNo(payMethod.getMethodCode());
            msg.setAmount(payData.amount);
            networkRequester.request(AmountTxMessage.ZERO_AMOUNT_CODE, msg, true);
        } catch (Exception e) {
            ErrorDialogs.showError(this, e, null);
        }
    }

    @Override
    public void onTxResult(Context context, String transactionId, Object data) {
        // Replies to any other transaction are ignored here.
        if (!AmountTxMessage.ZERO_AMOUNT_CODE.equals(transactionId)) {
            return;
        }
        try {
            JSONObject response = new JSONObject(data.toString());
            String payTranDt = response.optString("TRAN_DT");
            String payTranSeq = response.optString("TRAN_SEQ");
            // A reply without both fields shows an error whose listener is
            // RefreshMainDialogListener, and no popup is opened.
            if (TextUtils.isEmpty(payTranDt) || TextUtils.isEmpty(payTranSeq)) {
                ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_not_pay_data), new RefreshMainDialogListener(this));
                return;
            }

            Intent intent = new Intent(this, PayResChkActPopup.class);
            intent.putExtra("EXTRA_PAY_TRAN_DT", payTranDt);
            intent.putExtra("EXTRA_PAY_TRAN_SEQ", payTranSeq);
            startActivity(intent);

            // The popup is started before finish, and RESULT_OK tells the screen that started this
            // one that the payment was accepted.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            ErrorDialogs.showError(this, e, null);
        }
    }

    @Override
    public void onTxEvent(Context context, String transactionId, String errorCode, Object result) {
        // Only errors from the payment request are shown, and errors from other transactions are
        // ignored.
        if (AmountTxMessage.ZERO_AMOUNT_CODE.equals(transactionId)) {
            String errorMsg = NetworkRequester.getErrorMessage(this, transactionId, errorCode, result);
            ErrorDialogs.showMessageDialog(this, errorMsg, new RefreshMainDialogListener(this));
        }
    }
}
