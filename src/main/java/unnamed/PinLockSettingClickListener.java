package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pin.lock.PinLockSettingActivity;

/** Confirm of the "PIN changed" message: the PIN screen closes with success. */
public class PinLockSettingClickListener implements DialogInterface.OnClickListener {
    public final PinLockSettingActivity activity;

    public PinLockSettingClickListener(PinLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishWithResult(true, null);
    }
}
