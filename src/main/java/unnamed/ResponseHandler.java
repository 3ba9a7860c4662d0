/*
 * Takes a string from an incoming message and sends it in a new network request, together with the
 * member id and PIN given at construction. The result of that request goes to a
 * LoginResultCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.RecentData;
import com.brilalin.sws.log.DevLog;

public class ResponseHandler extends Handler {
    public final DeviceInfo owner;
    public final String memberId;
    public final String pin;

    @Override
    public void handleMessage(Message message) {
        String response;
        DevLog.iLog(DeviceInfo.getLogTag(), RecentData.xorDecode("") + (message == null));
        // A null message is logged and sent on with an empty response string instead of failing.
        if (message != null) {
            response = (String) message.obj;
        } else {
            response = "";
        }

        // Any exception while building or sending the request shows the network request error
        // dialog instead of leaving the handler.
        try {

            MessageWithFields resultMessage = new MessageWithFields();
            resultMessage.putThirdValue(memberId);
            resultMessage.putSecondValue(pin);
            resultMessage.putFirstValue(response);
            NetworkRequester txManager = new NetworkRequester(DeviceInfo.getContext(), new LoginResultCallback(this));
            // The final true argument goes to NetworkRequester.request unchanged.
            txManager.request("", resultMessage, true);

        } catch (Exception e) {
            ErrorDialogs.showErrorWithTitle(DeviceInfo.getContext(), e, DeviceInfo.getContext().getString(R.string.err_msg_tran_network_request), null);
        }
    }

    public ResponseHandler(DeviceInfo deviceInfo, String memberId, String pin) {
        super();
        owner = deviceInfo;
        this.memberId = memberId;
        this.pin = pin;
    }
}
