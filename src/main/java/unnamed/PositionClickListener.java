/*
 * Click handler bound to one item position that reports a count decrease for that position to the
 * BrandKindBasketAdapter's listener.
 */
package unnamed;

import android.view.View;

public class PositionClickListener extends DebouncedClickListener {
    public final BrandKindBasketAdapter host;
    /**
     * Fixed at creation, so a new handler is needed when the position changes.
     */
    public final int position;

    public PositionClickListener ( BrandKindBasketAdapter host, int position){
        this.host = host;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) { BrandKindBasketAdapter.getListener(host).onCountDecreased(position);}
}
