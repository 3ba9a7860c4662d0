/*
 * Binds one list row to a fixed position and, on a debounced click, forwards that position to the
 * adapter's index-selection listener.
 */
package unnamed;

import android.view.View;

public class GiftItemClickListener2 extends DebouncedClickListener {
    public final GiftListAdapter adapter;
    public final int position;

    public GiftItemClickListener2(GiftListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The position is captured when the listener is created, so a row that is rebound to other
        // data needs a new listener.
        GiftListAdapter.getListener(adapter).onIndexSelected(position);
    }
}
