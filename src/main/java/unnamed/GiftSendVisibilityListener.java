package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

// "Share with a friend" on the sent gift: shows the share layer (GiftBoxSendHideListener hides it)
public class GiftSendVisibilityListener extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;

    public GiftSendVisibilityListener(GiftBoxSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.shareLayout.setVisibility(View.VISIBLE);
    }
}
