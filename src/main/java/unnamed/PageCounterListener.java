/*
 * Updates MainFragment's top banner counter whenever a ViewPager page is selected; scroll
 * callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.selrora.bizzeropay.BR;

import java.util.ArrayList;

public class PageCounterListener implements ViewPager.OnPageChangeListener {
    public final MainFragment host;
    public final ArrayList items;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so page 0 of 5 items shows 1, the separator text, then 5.
        // items.size() is read on each call, so changes to the list show up.
        MainFragment.getTopBannerCount(this.host).setText((position + 1) + BR.decodeString("") + this.items.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    public PageCounterListener(MainFragment host, ArrayList items) {
        this.host = host;
        this.items = items;
    }
}
