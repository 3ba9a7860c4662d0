/*
 * Merges each page of history results into the detail activity's shared item list. Page one
 * replaces the list and later pages append to it. It then refreshes the adapter and stops the
 * pull-to-refresh spinner.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

import java.util.List;

public class GiftStatusObserver2 implements Observer<PagedHistoryResponse> {
    public final BrandGiftDetailStatusActivity activity;
    public GiftStatusObserver2(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PagedHistoryResponse response) {
        if (BrandGiftDetailStatusActivity.getPager(activity).getPage() == 1) {
            BrandGiftDetailStatusActivity.getItems(activity).clear();
        }

        BrandGiftDetailStatusActivity.getPager(activity).setHasNextPage(response.hasNextPage());
        List<TxRecord> newItems = response.getHistoryRecords();
        // A null record list still updates the next-page flag and the adapter; only the append is
        // skipped.
        if (newItems != null) {
            BrandGiftDetailStatusActivity.getItems(activity).addAll(newItems);
        }
        BrandGiftDetailStatusActivity.getAdapter(activity).notifyDataSetChanged();

        BrandGiftDetailStatusActivity.getSwipeRefresh(activity).setRefreshing(false);
    }
}
