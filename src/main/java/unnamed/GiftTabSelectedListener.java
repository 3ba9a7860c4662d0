/*
 * Tab selection handler for the gift box screen. Selecting a tab moves the view pager to that
 * position, bolds the tab's title and reloads the fragment for tab 0 or tab 1, while the
 * deselected tab's title goes back to the regular font. The two typefaces are passed in once and
 * reused on every switch.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.google.android.material.tabs.TabLayout;

public class GiftTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    public final GiftBoxActivity activity;
    public final Typeface boldFont;
    public final Typeface regularFont;
    
    public GiftTabSelectedListener(GiftBoxActivity activity, Typeface boldFont, Typeface regularFont)
    {
    	this.activity = activity;
    	this.boldFont = boldFont;
    	this.regularFont = regularFont;
    }
    
    public void onTabSelected(TabLayout.Tab tab)
    {
    	int tabPosition = tab.getPosition();
    	
    	GiftBoxActivity.getViewPager(this.activity).setCurrentItem(tabPosition);
    	
    	TabLayout tabLayout = GiftBoxActivity.getTabLayout(this.activity);
    	// The TabLayout's first child is taken as the tab strip, and in each tab view the child at
    	// index 1 as the title; a different view order would throw ClassCastException on these
    	// casts.
    	ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
    	LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
    	TextView tabTitle = (TextView) tabView.getChildAt(1);
    	tabTitle.setTypeface(this.boldFont);
    	
    	// Only positions 0 and 1 reload; any further tab only switches the page and font.
    	if (tabPosition == 0)
    	{
    		GiftBoxActivity.getGiftFragment(this.activity).reload();
    	}
    	else if (tabPosition == 1)
    	{
    		GiftBoxActivity.getSentFragment(this.activity).reload();
    	}
    }
    
    public void onTabUnselected(TabLayout.Tab tab)
    {
    	TabLayout tabLayout = GiftBoxActivity.getTabLayout(this.activity);
    	ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
    	LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
    	
    	TextView tabTitle = (TextView) tabView.getChildAt(1);
    	tabTitle.setTypeface(this.regularFont);
    }
    
    /**
     * Reselecting the current tab does nothing, so it causes no reload.
     */
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
}
