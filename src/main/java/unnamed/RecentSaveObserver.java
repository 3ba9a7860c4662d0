package unnamed;

import androidx.lifecycle.Observer;

public class RecentSaveObserver implements Observer<Boolean> {
    public final RecentFragment presenter;

    public RecentSaveObserver(RecentFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Boolean flag) {
        if (flag) {
            presenter.observeItems(RecentFragment.getSelectedItems(presenter));
        }
    }
}
