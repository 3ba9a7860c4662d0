/*
 * Tab selection handler for BrandGiftDetailActivity. When a tab is selected, it moves the
 * activity's main ViewPager to that tab's index and sets the tab's label to the selected typeface.
 * When a tab is unselected, it restores that label to the unselected typeface. Both paths find the
 * label by walking the TabLayout's child views.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.google.android.material.tabs.TabLayout;

public class BrandTabListener implements TabLayout.OnTabSelectedListener {
    public final BrandGiftDetailActivity activity;
    public final Typeface selectedTypeface;
    public final Typeface unselectedTypeface;

    public BrandTabListener(BrandGiftDetailActivity activity, Typeface selectedTypeface, Typeface unselectedTypeface) {
        this.activity = activity;
        this.selectedTypeface = selectedTypeface;
        this.unselectedTypeface = unselectedTypeface;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Tab positions and pager pages must line up one to one; for example, tab 2 shows page 2.
        BrandGiftDetailActivity.getBinding(activity).viewPagerMain.setCurrentItem(position);

        // Child 0 of the TabLayout is the strip that holds the tab views, and its child at the
        // tab's position is that tab's LinearLayout. The cast fails if a tab uses another layout
        // type.
        LinearLayout tabLayout = (LinearLayout) ((ViewGroup) BrandGiftDetailActivity.getTabLayout(activity).getChildAt(0)).getChildAt(tab.getPosition());
        // The label is assumed to be the second child of the tab layout. A different custom tab
        // layout would make this cast fail or style the wrong view.
        TextView tabTextView = (TextView) tabLayout.getChildAt(1);
        tabTextView.setTypeface(selectedTypeface);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Uses the same view walk as onTabSelected, so the two must change together if the tab
        // layout changes.
        LinearLayout tabLayout = (LinearLayout) ((ViewGroup) BrandGiftDetailActivity.getTabLayout(activity).getChildAt(0)).getChildAt(tab.getPosition());
        TextView tabTextView = (TextView) tabLayout.getChildAt(1);
        tabTextView.setTypeface(unselectedTypeface);
    }

    /**
     * Reselecting a tab keeps the current page and typeface.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
