/*
 * Debounced click that tells the basket adapter's listener to increase the count at the position
 * captured when this listener was made.
 */
package unnamed;

import android.view.View;

public class PagePositionClickListener extends DebouncedClickListener {
    public final int position;
    public final BrandKindBasketAdapter adapter;

    @Override
    public void onDebouncedClick(View view) {
        BrandKindBasketAdapter.getListener(this.adapter).onCountIncreased(this.position);
    }

    public PagePositionClickListener(BrandKindBasketAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
