/*
 * Click handler that toggles the purchase screen's bottom sheet between expanded and collapsed.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class BrandPurchaseToggleListener
        implements View.OnClickListener
{
    public final BrandGiftPurchaseActivity activity;

    @Override
    public void onClick(View v)
    {
        // State 3 is BottomSheetBehavior.STATE_EXPANDED and 4 is STATE_COLLAPSED. Any state other
        // than expanded, such as collapsed or hidden, therefore expands the sheet, and only an
        // expanded sheet collapses.
        if (BrandGiftPurchaseActivity.getBottomSheetBehavior(this.activity).getState() != 3)
        {
            BrandGiftPurchaseActivity.getBottomSheetBehavior(this.activity).setState(3);
            return;
        }
        BrandGiftPurchaseActivity.getBottomSheetBehavior(this.activity).setState(4);
    }

    public BrandPurchaseToggleListener(BrandGiftPurchaseActivity paramBrandGiftPurchaseActivity)
    {
        this.activity = paramBrandGiftPurchaseActivity;
    }
}
