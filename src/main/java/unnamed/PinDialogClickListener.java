/*
 * A dialog button listener that forwards a click on any button, whatever the which value, to
 * PinPwdActivity.onDialogConfirmed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pin.PinPwdActivity;

public class PinDialogClickListener implements DialogInterface.OnClickListener {
    public final PinPwdActivity activity;

    public PinDialogClickListener(PinPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onDialogConfirmed();
    }
}
