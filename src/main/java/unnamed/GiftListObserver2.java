/*
 * Copies each observed gift card list into the activity's item list and switches between the
 * empty-state views and the recycler view.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;

import java.util.List;

public class GiftListObserver2 implements Observer<List<GiftCardItem>> {

    public final BrandGiftHaveActivity activity;

    @Override
    public void onChanged(List<GiftCardItem> giftCardItems) {
        // Cleared first so each update replaces the previous items instead of appending to them.
        BrandGiftHaveActivity.getItems(activity).clear();

        // Empty list: the empty text and image are shown and the recycler is hidden.
        if (giftCardItems.size() == 0) {
            BrandGiftHaveActivity.getEmptyText(activity).setVisibility(View.VISIBLE);
            BrandGiftHaveActivity.getEmptyImage(activity).setVisibility(View.VISIBLE);
            BrandGiftHaveActivity.getRecyclerView(activity).setVisibility(View.GONE);
        } else {
            // Items are added before notifyDataSetChanged so the adapter sees the new contents.
            BrandGiftHaveActivity.getItems(activity).addAll(giftCardItems);
            BrandGiftHaveActivity.getEmptyText(activity).setVisibility(View.GONE);
            BrandGiftHaveActivity.getEmptyImage(activity).setVisibility(View.GONE);
            BrandGiftHaveActivity.getAdapter(activity).notifyDataSetChanged();
            BrandGiftHaveActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
        }
    }

    public GiftListObserver2(BrandGiftHaveActivity activity) {
        this.activity = activity;
    }
}
