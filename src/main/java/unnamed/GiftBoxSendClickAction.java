/*
 * On a debounced click, hides the given container and asks the parent holder's activity to perform
 * the gift action. It passes the holder's receiveMessage and the activity's bgc type.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class GiftBoxSendClickAction extends DebouncedClickListener {
    public final GiftSendButtonListener parentHolder;
    public final LinearLayout container;

    @Override
    public void onDebouncedClick(View v) {
        // GONE also removes the container's space from the layout, and this happens before the
        // gift request starts.
        this.container.setVisibility(LinearLayout.GONE);
        this.parentHolder.activity.requestGiftAction(this.parentHolder.receiveMessage,
                GiftBoxSendActivity.getBgcType(this.parentHolder.activity));
    }

    public GiftBoxSendClickAction(GiftSendButtonListener parentHolder, LinearLayout container) {
        this.parentHolder = parentHolder;
        this.container = container;
    }
}
