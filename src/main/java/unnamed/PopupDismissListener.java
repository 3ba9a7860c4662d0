/*
 * Dialog button handler for the payment result check popup: it dismisses the dialog and starts the
 * main activity with the refresh-main action and no extra data.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;

public class PopupDismissListener implements DialogInterface.OnClickListener {
    public final PayResChkActPopup popup;

    public PopupDismissListener(PayResChkActPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        popup.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
    }
}
