/*
 * Reacts to loading-state changes by showing status dialog 4 and calling onGiftChanged on the
 * detail activity. False values do nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class LoadingStateObserver2 implements Observer<Boolean> {
    public final BrandGiftDetailStatusActivity activity;

    public LoadingStateObserver2(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        if (isLoading) {
            activity.showStatusDialog(4);
            activity.onGiftChanged();
        }
    }
}
