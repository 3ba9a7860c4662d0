/*
 * Callback that asks the receive list fragment for its count only when the refresh layout is not
 * already refreshing, so a refresh in progress is not requested twice.
 */
package unnamed;

public class RefreshListener implements SimpleCallback {
    public final ReceiveListFragment view;

    public RefreshListener(ReceiveListFragment view) {
        this.view = view;
    }

    @Override
    public void execute() {
        if (!ReceiveListFragment.getRefreshLayout(view).isRefreshing()) {
            view.requestReceiveCount();
        }
    }
}
