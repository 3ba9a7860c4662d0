/*
 * Swaps two views of GiftBoxPinActivity as the soft keyboard opens and closes, so exactly one of
 * them is shown.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class KeyboardToggleListener implements KeyboardVisibilityEventListener {
    public final GiftBoxPinActivity activity;

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        // With the keyboard open, the bottom layout is hidden and the no button shown; a closed
        // keyboard reverses both.
        if (isOpen) {
            GiftBoxPinActivity.getBottomLayout(this.activity).setVisibility(View.GONE);
            GiftBoxPinActivity.getNoButton(this.activity).setVisibility(View.VISIBLE);
        } else {
            GiftBoxPinActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
            GiftBoxPinActivity.getNoButton(this.activity).setVisibility(View.GONE);
        }

    }

    public KeyboardToggleListener(GiftBoxPinActivity activity) {
        this.activity = activity;
    }
}
