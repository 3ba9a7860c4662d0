/*
 * Sends a debounced click to GiftBoxPinActivity's onBackPressed, so it has the same effect as the
 * system back action.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class GiftPinBackClickAction extends DebouncedClickListener {
    public final GiftBoxPinActivity activity;

    @Override
    public void onDebouncedClick(View v) {
        this.activity.onBackPressed();
    }

    public GiftPinBackClickAction(GiftBoxPinActivity activity) {
        this.activity = activity;
    }
}
