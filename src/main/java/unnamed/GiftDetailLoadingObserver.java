package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class GiftDetailLoadingObserver
        implements Observer<Boolean>
{
    public final BrandGiftDetailStatusActivity activity;

    @Override
    public void onChanged(Boolean aBoolean)
    {
        if (BrandGiftDetailStatusActivity.getSwipeRefresh(this.activity).isRefreshing())
        {
            if (!aBoolean.booleanValue()) {
                BrandGiftDetailStatusActivity.getSwipeRefresh(this.activity).setRefreshing(false);
            }
            return;
        }
        if (aBoolean.booleanValue())
        {
            BrandGiftDetailStatusActivity.getLoadingHelper(this.activity).show();
            return;
        }
        BrandGiftDetailStatusActivity.getLoadingHelper(this.activity).hide();
    }

    public GiftDetailLoadingObserver(BrandGiftDetailStatusActivity paramBrandGiftDetailStatusActivity)
    {
        this.activity = paramBrandGiftDetailStatusActivity;
    }
}
