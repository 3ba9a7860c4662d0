/*
 * Debounced click handler that hides a layout, then asks the send activity to run its gift action
 * with the host's stored message and the activity's current type value.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class GiftBoxSendOnClickListener extends DebouncedClickListener {
    public final GiftSendButtonListener host;
    public final LinearLayout layout;
    public GiftBoxSendOnClickListener(GiftSendButtonListener host, LinearLayout layout) {
        this.host = host;
        this.layout = layout;
    }
    @Override
    public void onDebouncedClick(View v) {
        layout.setVisibility(View.GONE);
        host.activity.requestGiftAction(host.receiveMessage, GiftBoxSendActivity.getBgcType(host.activity));
    }
}
