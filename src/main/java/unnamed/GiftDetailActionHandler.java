/*
 * Debounced click handler whose actionType chooses what the gift detail status screen does on
 * click.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class GiftDetailActionHandler
        extends DebouncedClickListener
{
    public final ActivityHolder activity;
    public final int actionType;

    @Override
    public void onDebouncedClick(View v)
    {
        // 2 reloads the gift detail and 6 passes the current bgResult value to setUserInfo. Any
        // other value, for example 3, is forwarded to showStatusDialog unchanged.
        if (this.actionType == 2)
        {
            this.activity.activity.requestGiftDetail();
            return;
        }
        if (this.actionType == 6)
        {
            BrandGiftDetailStatusActivity.setUserInfo(this.activity.activity, BrandGiftDetailStatusActivity.getViewModel(this.activity.activity).bgResult.getValue());
            return;
        }
        this.activity.activity.showStatusDialog(this.actionType);
    }

    public GiftDetailActionHandler(ActivityHolder holder, int actionType)
    {
        this.activity = holder;
        this.actionType = actionType;
    }
}
