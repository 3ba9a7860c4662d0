/*
 * Runnable that moves the owning timer task's banner pager forward one page on each run and wraps
 * to the first page after the last.
 */
package unnamed;

import com.selrora.bizzeropay.ui.main.content.item.BannerViewPager;

public class BannerAutoScroller implements Runnable {
    public final BannerTimerTask holder;

    public BannerAutoScroller(BannerTimerTask bannerTimerTask) {
        this.holder = bannerTimerTask;
    }

    @Override
    public void run() {
        int currentPage = this.holder.pager.getCurrentItem();
        // On the last index (count - 1) it jumps to 0 without smooth scrolling. With 5 pages, page
        // 4 goes to 0 and page 2 scrolls smoothly to 3.
        if (currentPage == BannerViewPager.getBannerAdapter(this.holder.pager).getCount() - 1) {
            this.holder.pager.setCurrentItem(0);
        } else {
            this.holder.pager.setCurrentItem(currentPage + 1, true);
        }
    }
}
