/*
 * Wraps a ListView scroll listener, forwarding both callbacks to an optional delegate. It asks
 * PagingHelper for the next page once the list settles at its last row.
 */
package unnamed;

import android.util.Log;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    public final AbsListView.OnScrollListener delegate;
    public final SimpleCallback loadMoreCallback;
    public final ListView listView;
    public final PagingHelper loader;

    public LoadMoreScrollListener(PagingHelper loader, AbsListView.OnScrollListener delegate, ListView listView, SimpleCallback loadMoreCallback) {
        this.loader = loader;
        this.delegate = delegate;
        this.listView = listView;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        AbsListView.OnScrollListener listener = delegate;
        if (listener != null) {
            listener.onScrollStateChanged(view, scrollState);
        }
        // Example: with 20 items, the trigger needs the list idle (state 0) and the last visible
        // position at 19 or beyond, with another page available.
        int itemCount = listView.getCount();
        if (scrollState == 0 && listView.getLastVisiblePosition() >= itemCount - 1 && loader.hasNextPage()) {
            // Logs the paging flag and the current page number before requesting.
            Log.e(PagingHelper.getTag(loader), new StringBuilder().insert(0, ApiResponse.xorDecode("")).append(loader.hasNextPage()).append(CardInfo.decodeText("")).append(loader.getPage()).toString());
            if (loadMoreCallback != null) {
                loadMoreCallback.execute();
            }
            // The flag is cleared after the callback runs, so later idle events at the bottom do
            // nothing until something sets it again. Any value the callback sets synchronously is
            // overwritten here.
            loader.setHasNextPage(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AbsListView.OnScrollListener listener = delegate;
        if (listener != null) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
