/*
 * Debounced click listener bound to one adapter position; on click it passes that fixed position
 * to the result listener held by the GiftAvailableAdapter.
 */
package unnamed;

import android.view.View;

public class ListItemClickListener extends DebouncedClickListener{
    public final GiftAvailableAdapter owner;
    public final int itemPosition;

    public ListItemClickListener(GiftAvailableAdapter owner, int itemPosition) {
        this.owner = owner;
        this.itemPosition = itemPosition;
    }
    @Override
    public void onDebouncedClick(View view) {
        // The position is captured at construction, so it stays the same even if the adapter's
        // items change later.
        GiftAvailableAdapter.getListener(owner).onResult(itemPosition);
    }
}
