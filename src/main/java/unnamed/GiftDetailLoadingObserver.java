/*
 * Observes a loading flag and routes it to one of two indicators on the gift detail status screen:
 * the swipe-refresh spinner while a pull-to-refresh is active, otherwise the loading helper.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class GiftDetailLoadingObserver
        implements Observer<Boolean>
{
    public final BrandGiftDetailStatusActivity activity;

    @Override
    public void onChanged(Boolean isLoading)
    {
        // While a pull-to-refresh is running the helper is left alone, so a true value does not
        // add a second indicator, and false just stops the spinner.
        if (BrandGiftDetailStatusActivity.getSwipeRefresh(this.activity).isRefreshing())
        {
            if (!isLoading.booleanValue()) {
                BrandGiftDetailStatusActivity.getSwipeRefresh(this.activity).setRefreshing(false);
            }
            return;
        }
        if (isLoading.booleanValue())
        {
            BrandGiftDetailStatusActivity.getLoadingHelper(this.activity).show();
            return;
        }
        BrandGiftDetailStatusActivity.getLoadingHelper(this.activity).hide();
    }

    public GiftDetailLoadingObserver(BrandGiftDetailStatusActivity activity)
    {
        this.activity = activity;
    }
}
