/*
 * Shows loading state for BrandUsageFragment. It uses the swipe-refresh spinner when that is
 * already active and the progress dialog otherwise.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class RefreshStateObserver implements Observer<Boolean> {
    public final BrandUsageFragment screen;

    @Override
    public void onChanged(Boolean isLoading) {
        // While the spinner runs, true changes nothing and false stops it, and the dialog is not
        // touched. A null value throws on unboxing.
        if (BrandUsageFragment.getRefreshLayout(this.screen).isRefreshing()) {
            if (!isLoading) {
                BrandUsageFragment.getRefreshLayout(this.screen).setRefreshing(false);
            }
        } else if (isLoading) {
            BrandUsageFragment.getProgressDialog(this.screen).show();
        } else {
            BrandUsageFragment.getProgressDialog(this.screen).dismiss();
        }

    }

    public RefreshStateObserver(BrandUsageFragment screen) {
        this.screen = screen;
    }
}
