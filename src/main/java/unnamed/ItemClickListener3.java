/*
 * Debounced click handler for one MobileGiftAdapter row that passes the row's position and its
 * icon view to the adapter's item listener.
 */
package unnamed;

import android.view.View;

public class ItemClickListener3 extends DebouncedClickListener {

    public final MobileGiftAdapter owner;
    public final int position;
    public final BrandItemViewHolder item;

    public ItemClickListener3(MobileGiftAdapter owner, int position, BrandItemViewHolder item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The adapter's listener must be set; if it is null, this throws NullPointerException.
        MobileGiftAdapter.getListener(owner).onItemClick(position, item.iconView);
    }
}
