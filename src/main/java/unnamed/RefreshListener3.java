/*
 * Swipe-to-refresh listener that reloads the receive-list fragment each time the user pulls to
 * refresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
    public final ReceiveListFragment fragment;

    public RefreshListener3(ReceiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reload();
    }
}
