/*
 * LiveData observer that shows the held-gift activity's loading helper while the observed flag is
 * true and hides it when the flag is false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;

public class LoadingObserver implements Observer<Boolean> {

    public final BrandGiftHaveActivity activity;

    public LoadingObserver(BrandGiftHaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        // Auto-unboxing throws NullPointerException if a null value is posted.
        if (isLoading) {
            BrandGiftHaveActivity.getLoadingHelper(this.activity).show();
        } else {
            BrandGiftHaveActivity.getLoadingHelper(this.activity).hide();
        }
    }
}
