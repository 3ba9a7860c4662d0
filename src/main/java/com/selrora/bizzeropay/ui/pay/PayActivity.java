/*
 * Runs the pay-by-code screen. It requests a payment code, shows it as a barcode and a QR code,
 * counts down from the code's valid time, and polls every three seconds with a timer task to see
 * whether it was used. Every server reply arrives in onTxResult and is told apart by transaction
 * id. payCheckStatus makes sure only a poll reply that is awaited is acted on. A scanned merchant
 * QR code starts a lookup whose reply opens the amount input screen. scannedCode blocks further
 * scans until that screen returns or the lookup fails.
 */
package com.selrora.bizzeropay.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;
import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;
import com.brilalin.sws.log.DevLog;

import org.json.JSONObject;

import java.util.Timer;

import unnamed.CommonRequest;
import unnamed.ErrorDialogs;
import unnamed.FinishDialogListener;
import unnamed.NetworkRequester;
import unnamed.PayCheckTimerTask;
import unnamed.PayDataExtra;
import unnamed.PayFinishClickListener;
import unnamed.TxReceiveMessage;
import unnamed.TxResultCallback;
import unnamed.ZeroCodeSendMessage;
import unnamed.ZeroCodeTxMessage;
import unnamed.ZeroPayRequestMessage;

/**
 * 결제 화면
 *
 * 서비스에서 결제 코드를 발급받아(ZERO_000001) 바코드와 QR 코드로 보여주고,
 * 코드가 유효한 동안 결제 여부를 주기적으로 확인한다(ZERO_000009, PayCheckTimerTask).
 * 결제가 되면 결제 결과 확인 팝업을 띄운다.
 * 카메라로 가맹점 QR 코드를 읽으면 가맹점 정보를 받아(ZERO_000006) 금액 입력 화면으로 간다.
 */
public class PayActivity extends CommPayActivity implements TxResultCallback {

    /**
     * 결제 확인 요청 상태
     */
    public enum PAY_CHK_STATUS {
        /**
         * onTxResult handles a poll reply only while the state is REQUESTED and moves it to
         * RECEIVED. stopPayCheck resets it to NONE.
         */
        NONE, REQUESTED, RECEIVED
    }

    private static final int REQUEST_PAY_AMT_INPUT = 8703;
    /**
     * The Timer treats this as milliseconds, and it is used as both the first delay and the repeat
     * period.
     */
    private static final long PAY_CHECK_PERIOD = 3000;

    private final String tag = getClass().getSimpleName();

    private NetworkRequester networkRequester;
    private Timer payCheckTimer;

    // 발급받은 결제 코드 (결제 확인 요청에 쓰인다)
    private String payNonce;
    private PAY_CHK_STATUS payCheckStatus = PAY_CHK_STATUS.NONE;

    // 조회 중인 가맹점 QR 코드
    private String scannedCode;

    /**
     * These static accessors let other code that holds this activity read the requester and the
     * code, and set the poll state. setPayCheckStatus returns the status it was given.
     */
    public static NetworkRequester getNetworkRequester(PayActivity activity) {
        return activity.networkRequester;
    }

    public static String getPayNonce(PayActivity activity) {
        return activity.payNonce;
    }

    public static PAY_CHK_STATUS setPayCheckStatus(PayActivity activity, PAY_CHK_STATUS status) {
        activity.payCheckStatus = status;
        return status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the payment code out of screenshots and out of the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        getTitleBar().setTitle(getString(R.string.pay_title));
        binding.setShowLabelWon(false);
        binding.setTitleDescription(getString(R.string.pay_code_desc));

        networkRequester = new NetworkRequester(this, this);
        // The first code is requested as soon as the screen is created.
        requestPayCode();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so its task stops firing after the screen is gone.
        stopPayCheck();
        super.onDestroy();
    }

    /**
     * 결제 코드 발급 요청
     */
    private void requestPayCode() {
        // Polling is stopped and the old code cleared before a new one is asked for. Nothing is
        // then polled against a code that is being replaced.
        stopPayCheck();
        payNonce = null;
        try {
            networkRequester.request(ZeroPayRequestMessage.TX_CODE, new ZeroPayRequestMessage(), true);
        } catch (Exception e) {
            // A request that fails to start shows an error whose button listener is
            // PayFinishClickListener.
            ErrorDialogs.showError(this, e, new PayFinishClickListener(this));
        }
    }

    /**
     * 결제 확인 요청을 주기적으로 보낸다.
     */
    private void startPayCheck() {
        // Any earlier timer is stopped first, so at most one polling timer runs. This also resets
        // the state to NONE.
        stopPayCheck();
        payCheckTimer = new Timer();
        // The first run comes after 3000 ms and then one every 3000 ms, on the Timer's own
        // background thread rather than the UI thread.
        payCheckTimer.scheduleAtFixedRate(new PayCheckTimerTask(this), PAY_CHECK_PERIOD, PAY_CHECK_PERIOD);
    }

    private void stopPayCheck() {
        if (payCheckTimer != null) {
            // A cancelled Timer cannot take new tasks, so the field is nulled and startPayCheck
            // builds a fresh one.
            payCheckTimer.cancel();
            payCheckTimer.purge();
            payCheckTimer = null;
        }
        payCheckStatus = PAY_CHK_STATUS.NONE;
    }

    @Override
    public void onTxResult(Context context, String transactionId, Object data) {
        try {
            if (ZeroPayRequestMessage.TX_CODE.equals(transactionId)) {
                CommonRequest payCode = new CommonRequest(data);

                // The QR value is kept as payNonce for the poll requests that follow.
                payNonce = payCode.getQrCode();
                binding.setBarcodeNumber(payCode.getBarcode());
                setPaymentInfo(payCode.getBarcode(), payCode.getQrCode());
                // The valid time is parsed as an int. Text that is not a number throws and falls
                // into the catch below.
                startCountDown(Integer.parseInt(payCode.getValidTime()));

                registerPushReceiver();
                startPayCheck();
            } else if (ZeroCodeTxMessage.ZERO_CODE.equals(transactionId)) {
                JSONObject response = new JSONObject(data.toString());
                // The REC array of the reply is wrapped together with the scanned code, which
                // PayDataExtra carries as its extra.
                PayDataExtra payData = new PayDataExtra(new TxReceiveMessage(response.optJSONArray("REC")), scannedCode);

                Intent intent = new Intent(this, PayAmtInputActivity.class);
                intent.putExtra("EXTRA_PAY_DATA", payData);
                startActivityForResult(intent, REQUEST_PAY_AMT_INPUT);
            } else if (ZeroCodeSendMessage.ZERO_CODE.equals(transactionId)) {
                // A reply is dropped unless a poll is awaited. This covers replies after
                // stopPayCheck reset the state to NONE and a second reply after RECEIVED.
                if (payCheckStatus != PAY_CHK_STATUS.REQUESTED) {
                    return;
                }
                payCheckStatus = PAY_CHK_STATUS.RECEIVED;

                JSONObject response = new JSONObject(data.toString());
                String payTranDt = response.optString("TRAN_DT");
                String payTranSeq = response.optString("TRAN_SEQ");
                DevLog.iLog(tag, payTranDt + payTranSeq);
                // A reply without both fields means the code has not been paid yet. The timer
                // keeps running, so polling goes on.
                if (TextUtils.isEmpty(payTranDt) || TextUtils.isEmpty(payTranSeq)) {
                    return;
                }

                // 결제됨: 결제 결과를 확인한다.
                stopPayCheck();
                Intent intent = new Intent(this, PayResChkActPopup.class);
                intent.putExtra("EXTRA_PAY_TRAN_DT", payTranDt);
                intent.putExtra("EXTRA_PAY_TRAN_SEQ", payTranSeq);
                startActivity(intent);
                // The screen ends after opening the result popup, so the used code is no longer
                // shown.
                finish();
            }
        } catch (Exception e) {
            // Any failure while handling a reply, such as bad JSON or a bad number, shows an error
            // whose listener is PayFinishClickListener.
            ErrorDialogs.showError(this, e, new PayFinishClickListener(this));
        }
    }

    @Override
    public void onTxEvent(Context context, String transactionId, String errorCode, Object result) {
        String errorMsg = NetworkRequester.getErrorMessage(this, transactionId, errorCode, result);
        // A failed merchant lookup clears scannedCode so another scan is taken, and only a message
        // is shown while polling goes on. Any other failure stops polling and shows a message
        // whose listener is FinishDialogListener.
        if (ZeroCodeTxMessage.ZERO_CODE.equals(transactionId)) {
            scannedCode = null;
            ErrorDialogs.showMessageDialog(this, errorMsg, null);
            return;
        }
        stopPayCheck();
        ErrorDialogs.showMessageDialog(this, errorMsg, new FinishDialogListener(this));
    }

    /**
     * 결제 코드의 유효 시간이 지났다: 결제 확인을 멈추고 코드 재발급 버튼을 보인다.
     */
    @Override
    public void onScannerReady() {
        // Polling stops and the code is cleared, so nothing is polled for an expired code. The
        // timeout view is then shown.
        super.onScannerReady();
        stopPayCheck();
        payNonce = null;
        binding.setShowTimeOut(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btnTimeout) {
            // The slider target is restarted, the timeout view is swapped for the loading view,
            // and a new code is requested.
            sliderTouchListener.getTarget().restart();
            binding.setShowTimeOut(false);
            binding.setShowLoading(true);
            requestPayCode();
        }
    }

    /**
     * 카메라로 가맹점 QR 코드를 읽었다.
     */
    @Override
    public void onTextScanned(String rawContent) {
        super.onTextScanned(rawContent);
        // Camera scans take the same lookup path as codes read from a picture.
        requestMerchantInfo(rawContent);
    }

    /**
     * 사진에서 가맹점 QR 코드를 읽었다.
     */
    @Override
    public void onTextReceived(String rawContent) {
        super.onTextReceived(rawContent);
        requestMerchantInfo(rawContent);
    }

    /**
     * 가맹점 QR 코드로 가맹점 정보를 요청한다. 조회 중에 읽힌 코드는 버린다.
     */
    private void requestMerchantInfo(String qrCode) {
        // A code read while a lookup is still pending is ignored.
        if (scannedCode != null) {
            return;
        }
        scannedCode = qrCode;
        try {
            ZeroCodeTxMessage msg = new ZeroCodeTxMessage();
            msg.setQrCode(qrCode);
            networkRequester.request(ZeroCodeTxMessage.ZERO_CODE, msg, true);
        } catch (Exception e) {
            // If the request cannot be sent, the lock is released so the member can scan again.
            scannedCode = null;
            ErrorDialogs.showError(this, e, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY_AMT_INPUT) {
            // Any result from the amount screen, including a cancel, lets a new merchant code be
            // scanned.
            scannedCode = null;
        }
    }
}
