/*
 * Dialog button listener that finishes the given payment activity whichever button is pressed; the
 * dialog and button arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.PayActivity;

public class PayFinishClickListener implements DialogInterface.OnClickListener {

    public final PayActivity activity;

    public PayFinishClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
