/*
 * Runnable that moves focus to the gift PIN screen's OTP view and then opens the soft keyboard for
 * it.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class PinFocusRunnable implements Runnable {
    public final GiftBoxPinActivity activity;

    public PinFocusRunnable(GiftBoxPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Focus is requested first because showSoftInput acts on the view that holds input focus.
        GiftBoxPinActivity.getOtpView(activity).requestFocus();
        InputMethodManager imm = GiftBoxPinActivity.getInputMethodManager(activity);
        // Flag 0 asks for the keyboard with no extra show options.
        imm.showSoftInput(GiftBoxPinActivity.getOtpView(activity), 0);
    }
}
