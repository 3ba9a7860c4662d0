/*
 * Observes a Boolean value: on true it passes the fragment's selected items to observeItems; on
 * false it does nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class RecentSaveObserver implements Observer<Boolean> {
    public final RecentFragment fragment;

    public RecentSaveObserver(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean saved) {
        // A null value throws NullPointerException here when it is unboxed.
        if (saved) {
            fragment.observeItems(RecentFragment.getSelectedItems(fragment));
        }
    }
}
