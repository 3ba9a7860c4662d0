/*
 * Click listener that makes any click on its view act like the back action on the gift receive
 * screen.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxReceiveActivity;

public class GiftReceiveBackListener
        implements View.OnClickListener
{
    public final GiftBoxReceiveActivity activity;

    @Override
    public void onClick(View v)
    {
        this.activity.onBackPressed();
    }

    public GiftReceiveBackListener(GiftBoxReceiveActivity activity)
    {
        this.activity = activity;
    }
}
