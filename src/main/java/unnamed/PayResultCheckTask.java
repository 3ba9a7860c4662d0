/*
 * Timer task that polls a payment's result. Each run advances the popup's progress, then sends a
 * ZERO_000007 request carrying the popup's transaction sequence and date.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;

import java.util.TimerTask;

public class PayResultCheckTask extends TimerTask {
    public final PayResChkActPopup popup;
    public final NetworkRequester client;
    public final Context context;

    @Override
    public void run() {
        PayResChkActPopup.callAdvanceProgress(popup);
        requestPayResult();
    }

    private void requestPayResult() {
        // If building or sending the request throws, an error dialog is shown and the popup's
        // polling is stopped, so no further checks follow.
        try {
            ZeroTxRequest msg = new ZeroTxRequest();
            msg.putSecondField(PayResChkActPopup.getPayTranSeq(popup));
            msg.putFirstField(PayResChkActPopup.getPayTranDt(popup));
            client.request("ZERO_000007", msg, false);
        } catch (Exception e) {
            ErrorDialogs.showErrorWithTitle(context, e, context.getString(R.string.err_msg_tran_network_request), null);
            PayResChkActPopup.callStopPolling(popup);
        }
    }

    public PayResultCheckTask(PayResChkActPopup popup, NetworkRequester client, Context context) {
        this.popup = popup;
        this.client = client;
        this.context = context;
    }
}
