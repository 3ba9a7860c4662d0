package unnamed;

import android.view.View;

public class PositionClickListener extends ClickListenerBase {
    public final BrandKindBasketAdapter adapter;
    public final int position;

    @Override
    public void onDebouncedClick(View view) {
        BrandKindBasketAdapter.getListener(adapter).onIndexSelected(position);
    }

    public PositionClickListener(BrandKindBasketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
