package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.PayAmtConfirmActivity;

public class PayAmtConfirmClickListener implements DialogInterface.OnClickListener {
    public PayAmtConfirmClickListener(PayAmtConfirmActivity activity) {
        this.activity = activity;
    }

    public final PayAmtConfirmActivity activity;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PayAmtConfirmActivity.confirmPayAmount(activity, "", "");
    }
}
