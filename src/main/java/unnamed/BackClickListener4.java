/*
 * Click handler that makes any click on its view run the gift box activity's onBackPressed, so the
 * view behaves like the back key.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class BackClickListener4 implements View.OnClickListener
{
    public final GiftBoxActivity activity;
    
    public BackClickListener4(GiftBoxActivity activity)
    {
    	this.activity = activity;
    }
    
    public void onClick(View view)
    {
    	this.activity.onBackPressed();
    }
}
