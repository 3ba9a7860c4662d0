package unnamed;

import androidx.lifecycle.Observer;

public class RefreshObserver implements Observer<Boolean> {
    public final RecentFragment presenter;

    public RefreshObserver(RecentFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Boolean flag) {
        if (flag) {
            presenter.observeItems(RecentFragment.getSelectedItems(presenter));
        }
    }
}
