/*
 * Each run of this TimerTask reads the pay nonce from PayActivity and sends it in a ZERO_000009
 * request with no loading dialog. It then marks the activity's pay-check status REQUESTED. A
 * failure is logged and leaves the status unchanged.
 */
package unnamed;

import com.selrora.bizzeropay.ui.pay.PayActivity;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class PayCheckTimerTask extends TimerTask {
    @Override
    public void run() {
        sendPayCheck(PayActivity.getPayNonce(activity));
    }

    private void sendPayCheck(String nonce) {
        DevLog.iLog("PAYLOG", QrPreviewController.decodeXor("")+nonce);
        try {
            ZeroCodeSendMessage sendMessage = new ZeroCodeSendMessage();
            sendMessage.setField(nonce);

            PayActivity.getNetworkRequester(activity).request("ZERO_000009", sendMessage, false);

            // Reached only when building the message and calling request did not throw. The reply
            // itself arrives later through the requester's callback.
            PayActivity.setPayCheckStatus(activity, PayActivity.PAY_CHK_STATUS.REQUESTED);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            return;
        }

    }

    public PayCheckTimerTask(PayActivity activity) {
        super();
        this.activity = activity;
    }
    public final PayActivity activity;
}
