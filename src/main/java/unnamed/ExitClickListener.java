/*
 * Dialog button listener that finishes the payment amount input activity, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.PayAmtInputActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {

    public final PayAmtInputActivity activity;

    public ExitClickListener(PayAmtInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
