package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

// Confirm button of the cancel-held-gift layer: hides the layer and sends the gift action
public class GiftSendConfirmClickListener extends DebouncedClickListener {
    public final GiftSendButtonListener host;
    public final LinearLayout layout;

    public GiftSendConfirmClickListener(GiftSendButtonListener host, LinearLayout layout) {
        this.host = host;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View v) {
        layout.setVisibility(View.GONE);
        host.activity.requestGiftAction(host.receiveMessage, GiftBoxSendActivity.getBgcType(host.activity));
    }
}
