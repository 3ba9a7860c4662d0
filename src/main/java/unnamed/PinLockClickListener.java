/*
 * Dialog listener that ends the PIN lock setting activity by calling finishWithResult(true, null),
 * whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pin.lock.PinLockSettingActivity;

public class PinLockClickListener implements DialogInterface.OnClickListener {
    public final PinLockSettingActivity activity;

    public PinLockClickListener(PinLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishWithResult(true, null);
    }
}
