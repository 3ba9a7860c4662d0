/*
 * Dialog button listener bound to a MobileGiftPayActivity whose onClick does nothing, so a click
 * only has the dialog's own default effect.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.MobileGiftPayActivity;

public class GiftPayDialogListener implements DialogInterface.OnClickListener {
    public final MobileGiftPayActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    public GiftPayDialogListener(MobileGiftPayActivity activity) {
        this.activity = activity;
    }
}
