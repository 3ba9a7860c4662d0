/*
 * Handles transaction results for the gift detail screen. Every result is logged first with its
 * service id and raw response.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;
import com.brilalin.sws.log.DevLog;

public class GiftResponseListener implements TxResultCallback {
    public final BrandGiftDetailStatusActivity activity;
    public final String serviceCode;

    public GiftResponseListener(BrandGiftDetailStatusActivity activity, String serviceCode) {
        this.activity = activity;
        this.serviceCode = serviceCode;
    }

    @Override
    public void onTxResult(Context context, String serviceId, Object response) {
        DevLog.iLog(BrandGiftDetailStatusActivity.getLogTag(activity),
                new StringBuilder().insert(0, PagedHistoryResponse.decode("")).append(serviceId).toString());
        DevLog.iLog(BrandGiftDetailStatusActivity.getLogTag(activity),
                new StringBuilder().insert(0, GiftCardData.decryptString("")).append(response).toString());

        try {
            // For the matching service id, the response is parsed into ResponseMessage3. Code
            // "0000" continues to requestOrderCancel with the stored service code and the raw
            // body, and the return skips the error dialog.
            if ("".equals(serviceId)) {
                ResponseMessage3 msg = new ResponseMessage3(response);
                if (msg.getResCode().equals("0000")) {
                    activity.requestOrderCancel(serviceCode, msg.getRawBody());
                    return;
                }
                // Any other result code shows the server's message with a listener that does
                // nothing.
                ErrorDialogs.showMessageDialog(activity, msg.getResMessage(), new NoOpDialogListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTxEvent(Context context, String serviceId, String event, Object data) {
    }
}
