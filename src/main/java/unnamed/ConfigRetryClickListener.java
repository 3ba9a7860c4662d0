/*
 * Dialog button handler for the PIN transaction screen that sends a CFG_000004 request with the
 * option key flag turned off. Any exception while building or sending the request is shown in an
 * error dialog titled with the network request error string.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;

public class ConfigRetryClickListener implements DialogInterface.OnClickListener {
    public final PinTranVerifyActivity activity;
    public final Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            CfgSendMessage dataMessage = new CfgSendMessage();
            dataMessage.setOptionKeyFlag(false);
            new NetworkRequester(this.context, null).request("CFG_000004", dataMessage, true);
        } catch (Exception e) {
            // Only exceptions thrown during this call are caught here; the dialog is given a null
            // final argument.
            ErrorDialogs.showErrorWithTitle(this.context, e, this.activity.getString(R.string.err_msg_tran_network_request), null);
        }
    }

    public ConfigRetryClickListener(PinTranVerifyActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
