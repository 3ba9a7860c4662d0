/*
 * Page listener for the banner pager. Each callback logs its first argument under the pager's log
 * tag. Page selection and the scroll state returning to idle both restart auto-scrolling, each as
 * a stop followed by a start on the same pager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.ui.main.content.item.BannerViewPager;
import com.brilalin.sws.log.DevLog;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final BannerViewPager pager;
    
    public BannerPageChangeListener(BannerViewPager pager)
    {
        this.pager = pager;
    }
    
    public void onPageScrollStateChanged(int state)
    {
        DevLog.iLog(BannerViewPager.getLogTag(this.pager), new StringBuilder().insert(0, ViewTouchUtils.xorDecode("")).append(state).toString());
        
        // State 0 equals ViewPager.SCROLL_STATE_IDLE, so the stop-then-start pair runs only after
        // a drag or settle has ended, not while the user is still dragging.
        if (state == 0)
        {
            this.pager.stopAutoScroll();
            this.pager.startAutoScroll();
        }
    }
    
    public void onPageScrolled(int state, float offset, int extraOffset)
    {
        DevLog.iLog(BannerViewPager.getLogTag(this.pager), new StringBuilder().insert(0, ViewTouchUtils.xorDecode("")).append(state).toString());
    }
    
    public void onPageSelected(int state)
    {
        DevLog.iLog(BannerViewPager.getLogTag(this.pager), new StringBuilder().insert(0, BR.decodeString("")).append(state).toString());
    
        // Every selection, whether by swipe or by code, restarts auto-scroll the same way, so the
        // banner keeps advancing from the page just selected.
        this.pager.stopAutoScroll();
        this.pager.startAutoScroll();
    }
}
