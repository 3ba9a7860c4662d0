/*
 * Dialog button listener that dismisses the dialog first and then has PayAmtConfirmActivity start
 * the main activity with a refresh-main action and no extra data.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.PayAmtConfirmActivity;

public class RefreshMainDialogListener implements DialogInterface.OnClickListener {

    public final PayAmtConfirmActivity activity;

    public RefreshMainDialogListener(PayAmtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
    }
}
