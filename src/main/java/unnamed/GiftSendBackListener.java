/*
 * Dialog button listener that runs the gift send screen's back handling whichever button was
 * pressed, because the which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class GiftSendBackListener
        implements DialogInterface.OnClickListener
{
    public final GiftBoxSendActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.activity.onBackPressed();
    }

    public GiftSendBackListener(GiftBoxSendActivity activity)
    {
        this.activity = activity;
    }
}
