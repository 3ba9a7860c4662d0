/*
 * Hides the given layout and then runs the gift box activity's pending item.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class GiftBoxCloseListener extends DebouncedClickListener {
    public final GiftBoxActivity activity;
    public final LinearLayout layout;

    public GiftBoxCloseListener(GiftBoxActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The layout is hidden first, so it is gone even if the pending call throws.
        layout.setVisibility(View.GONE);
        GiftBoxActivity.getPendingItem(activity).call();
    }
}
