/*
 * Wraps another NestedScrollView scroll listener and forwards every event to it first, then
 * decides whether to load the next page. When the paginator reports more pages and a downward
 * scroll comes within 50dp of the bottom of the last child, it logs the state, calls the load-more
 * callback and clears hasNextPage. The flag stays false until something sets it again, so one
 * threshold crossing sends only one request.
 */
package unnamed;

import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.brilalin.jex.action.JexBaseWebAction;

public class PagingScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final SimpleCallback loadMoreListener;
    public final PagingHelper paginator;
    public final NestedScrollView.OnScrollChangeListener delegate;

    public PagingScrollListener(PagingHelper paginator, NestedScrollView.OnScrollChangeListener delegate, SimpleCallback loadMoreListener) {
        this.paginator = paginator;
        this.delegate = delegate;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (delegate != null) {
            delegate.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }

        // 아래로 스크롤하여 마지막 부근(50dp)에 닿으면 다음 페이지 로드
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if (paginator.hasNextPage()) {
                final float scale = v.getContext().getResources().getDisplayMetrics().density;
                // Converts 50dp to pixels with rounding: at density 3.0, 50 × 3 + 0.5 = 150.5,
                // which is cast to 150px.
                final int thresholdPx = (int) (50 * scale + 0.5f);

                // For example, a 3000px child, an 1800px viewport and a 150px threshold give a
                // trigger point of 1050. The event also has to be a downward scroll, where scrollY
                // grew.
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - thresholdPx - v.getMeasuredHeight() && scrollY > oldScrollY) {
                    Log.e(PagingHelper.getTag(paginator), LogTextDecoder.decode((Object) "") + paginator.hasNextPage() + JexBaseWebAction.xorDecode("") + paginator.getPage());
                    if (loadMoreListener != null) {
                        loadMoreListener.execute();
                    }

                    // Cleared right after the callback so that later scroll events in the same
                    // area cannot send duplicate requests.
                    paginator.setHasNextPage(false);
                }
            }
        }

    }
}
