/*
 * Dialog click handler that ends PinTranSettingActivity through finishWithResult with false and no
 * data. This happens whichever button was pressed, because which is never checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;

public class PinTranSettingCancelListener implements DialogInterface.OnClickListener {

    public final PinTranSettingActivity activity;

    public PinTranSettingCancelListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishWithResult(false, null);
    }
}
