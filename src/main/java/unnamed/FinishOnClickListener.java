/*
 * Dialog button handler that closes the payment activity it holds. The button id is ignored, so
 * any button finishes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.MobileGiftPayActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MobileGiftPayActivity activity;
    public FinishOnClickListener(MobileGiftPayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
    }
}
