/*
 * Handles a dialog button press for a NetworkRequester. For the "zero_gift_multi" tag it first
 * forwards tag, message and data to the requester's callback as a transaction event, skipping this
 * when the callback is null. Then it sends the user to the main activity with the auto-logout
 * action.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class AutoLogoutDialogListener implements DialogInterface.OnClickListener {

    public final String tag;
    public final NetworkRequester dialog;
    public final String message;
    public final Object data;

    public AutoLogoutDialogListener(NetworkRequester dialog, String tag, String message, Object data) {
        this.dialog = dialog;
        this.tag = tag;
        this.message = message;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.dialog names the requester field, not the dialog parameter that shadows it.
        if ("zero_gift_multi".equals(tag) && NetworkRequester.getCallback(this.dialog) != null) {
            NetworkRequester.getCallback(this.dialog).onTxEvent(NetworkRequester.getContext(this.dialog), tag, message, data);
        }

        // Navigation needs a BaseActivity context; with any other context, only the callback step
        // above takes effect.
        if (NetworkRequester.getContext(this.dialog) instanceof BaseActivity) {
            ((BaseActivity) NetworkRequester.getContext(this.dialog)).startMainActivity("com.selrora.bizzeropay.action_auto_logout", null);
        }
    }
}
