/*
 * LiveData observer that shows the purchase screen's loading indicator while the observed value is
 * true and hides it when the value is false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class PurchaseLoadingObserver implements Observer<Boolean> {

    public final BrandGiftPurchaseActivity activity;

    public PurchaseLoadingObserver(BrandGiftPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        // The Boolean is unboxed here, so a null value would throw NullPointerException.
        if (isLoading) {
            BrandGiftPurchaseActivity.getLoadingHelper(activity).showLoading();
        } else {
            BrandGiftPurchaseActivity.getLoadingHelper(activity).hideLoading();
        }
    }
}
