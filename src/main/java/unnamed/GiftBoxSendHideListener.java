/*
 * A debounced click handler that sets GiftBoxSendActivity's share layout to GONE, which hides it
 * and also removes the space it took in the layout.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class GiftBoxSendHideListener extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;

    public GiftBoxSendHideListener(GiftBoxSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.shareLayout.setVisibility(View.GONE);
    }
}
