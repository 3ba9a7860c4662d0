/*
 * Dialog button handler that finishes the pay activity on any button press, whichever button was
 * clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.pay.PayActivity;

public class FinishDialogListener implements DialogInterface.OnClickListener
{
    public final PayActivity activity;
    
    public FinishDialogListener(PayActivity activity)
    {
    	this.activity = activity;
    }
    
    public void onClick(DialogInterface dialogInterface, int clickIndex)
    {
    	this.activity.finish();
    }
}
