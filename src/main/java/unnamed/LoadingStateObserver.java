package unnamed;

import androidx.lifecycle.Observer;

public class LoadingStateObserver implements Observer<Boolean> {
    public LoadingStateObserver(RecentFragment fragment) {
        this.fragment = fragment;
    }

    public final RecentFragment fragment;

    @Override
    public void onChanged(Boolean isLoading) {
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        if (isLoading) {
            RecentFragment.getLoader(fragment).showLoading();
        } else {
            RecentFragment.getLoader(fragment).hideLoading();
        }
    }
}
