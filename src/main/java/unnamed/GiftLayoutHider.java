/*
 * Debounced click handler on the gift box screen that hides a given layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class GiftLayoutHider extends DebouncedClickListener {
    public final GiftBoxActivity activity;
    public final LinearLayout layout;

    public GiftLayoutHider(GiftBoxActivity giftBoxActivity, LinearLayout linearLayout) {
        this.activity = giftBoxActivity;
        this.layout = linearLayout;
    }

    @Override
    public void onDebouncedClick(View view) {
        // 8 is View.GONE, so the layout also gives up its space in the parent.
        this.layout.setVisibility(8);
    }
}
