/*
 * Click handler bound to one fixed index. Each click passes that index to the adapter listener's
 * onIndexSelected.
 */
package unnamed;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {
    public final BrandKindAdapter adapter;
    public final int index;

    public ItemClickListener2(BrandKindAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        BrandKindAdapter.getListener(adapter).onIndexSelected(index);
    }
}
