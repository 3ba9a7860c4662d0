package unnamed;

import androidx.lifecycle.Observer;

public class LoadingStateObserver implements Observer<Boolean> {
    public LoadingStateObserver(RecentFragment vm) {
        this.viewModel = vm;
    }

    public final RecentFragment viewModel;

    @Override
    public void onChanged(Boolean isLoading) {
        if (isLoading) {
            RecentFragment.getLoader(viewModel).showLoading();
        } else {
            RecentFragment.getLoader(viewModel).hideLoading();
        }
    }
}
