package unnamed;

import android.view.View;

/** Remove button of a basket row: hands its position to the adapter's listener. */
public class KindRemoveClickListener extends DebouncedClickListener {
    public final BrandKindBasketAdapter adapter;
    public final int position;

    public KindRemoveClickListener(BrandKindBasketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View view) {
        BrandKindBasketAdapter.getListener(adapter).onItemRemoved(position);
    }
}
