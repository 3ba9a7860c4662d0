/*
 * Keeps the brand gift contact screen in step with its tab layout. Selecting a tab moves the pager
 * to the same position and then refreshes that page. Unselecting or reselecting a tab does
 * nothing.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;
import com.google.android.material.tabs.TabLayout;

public class BrandGiftTabListener implements TabLayout.OnTabSelectedListener {

    public final BrandGiftContactActivity activity;

    public BrandGiftTabListener(BrandGiftContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        BrandGiftContactActivity.getViewPager(activity).setCurrentItem(position);
        // Only an InputFragment page refreshes the contact fragment; every other page refreshes
        // the screen title.
        if (BrandGiftContactActivity.getPagerAdapter(activity).getItem(position) instanceof InputFragment) {
            BrandGiftContactActivity.getContactFragment(activity).refresh();
        } else {
            BrandGiftContactActivity.refreshTitle(activity);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }
}
