/*
 * Reflects the loading flag in the brand gift screen's progress UI. While a pull-to-refresh is
 * active, it only ends the refresh once loading stops. Otherwise it shows or hides the progress
 * helper.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class RefreshObserver implements Observer<Boolean> {
    public final BrandGiftFragment fragment;

    public RefreshObserver(BrandGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        if (BrandGiftFragment.getRefreshLayout(fragment).isRefreshing()) {
            // A true value during a refresh changes nothing, since the refresh spinner is already
            // showing. The progress helper is never shown on top of it.
            if (!isLoading) {
                BrandGiftFragment.getRefreshLayout(fragment).setRefreshing(false);
            }
        } else {
            if (isLoading) {
                BrandGiftFragment.getProgressHelper(fragment).show();
            } else {
                BrandGiftFragment.getProgressHelper(fragment).hide();
            }
        }
    }
}
