/*
 * Dialog button listener that ends PinLockSettingActivity with finishWithResult(false, null),
 * whichever button it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pin.lock.PinLockSettingActivity;

public class PinLockDisableListener implements DialogInterface.OnClickListener {

    public final PinLockSettingActivity activity;

    public PinLockDisableListener(PinLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishWithResult(false, null);
    }
}
