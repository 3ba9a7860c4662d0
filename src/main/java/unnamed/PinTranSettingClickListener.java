/*
 * Dialog click listener that ignores which button was pressed and always calls
 * finishWithResult(true, null) on the PinTranSettingActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;

public class PinTranSettingClickListener implements DialogInterface.OnClickListener {
    public final PinTranSettingActivity activity;

    public PinTranSettingClickListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishWithResult(true, null);
    }
}
