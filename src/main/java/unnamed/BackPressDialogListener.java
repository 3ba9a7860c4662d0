/*
 * Dialog click handler that runs the GiftBoxSendActivity's back-press handling whichever button is
 * pressed, because the button index e is never checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class BackPressDialogListener implements DialogInterface.OnClickListener
{
    public final GiftBoxSendActivity activity;

    public BackPressDialogListener(GiftBoxSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int e) {
        activity.onBackPressed();
    }
}
