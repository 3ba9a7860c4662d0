/*
 * Timer task for banner auto-scrolling. Each tick checks that the pager still has a context, then
 * posts a BannerAutoScroller to that activity's UI thread. TimerTask runs on a background thread,
 * so the post is what keeps view work on the UI thread.
 */
package unnamed;

import android.app.Activity;

import com.selrora.bizzeropay.ui.main.content.item.BannerViewPager;

import java.util.TimerTask;

public class BannerTimerTask extends TimerTask
{
    public final BannerViewPager pager;
    
    public BannerTimerTask(BannerViewPager pager)
    {
    	this.pager = pager;
    }
    
    public void run()
    {
    	// The pager's context is cast to Activity, so a context that is not an Activity throws
    	// ClassCastException here.
    	Activity activityOrNull = (Activity) BannerViewPager.getPagerContext(this.pager);
    	// A null context leaves nothing to post to, so the tick is skipped.
    	if (activityOrNull == null)
    	{
    		return;
    	}
    
    	activityOrNull = (Activity) BannerViewPager.getPagerContext(this.pager);
    	activityOrNull.runOnUiThread(new BannerAutoScroller(this));
    }
}
