/*
 * LiveData observer that shows the brand gift detail activity's loading helper while the observed
 * flag is true and hides it when the flag is false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;

public class BrandGiftDetailLoadingObserver implements Observer<Boolean> {

    public final BrandGiftDetailActivity activity;

    public BrandGiftDetailLoadingObserver(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        // Auto-unboxing throws NullPointerException if a null value is posted.
        if (isLoading) {
            BrandGiftDetailActivity.getLoadingHelper(activity).show();
        } else {
            BrandGiftDetailActivity.getLoadingHelper(activity).hide();
        }
    }
}
