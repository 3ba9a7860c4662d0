/*
 * Observer for string messages on the brand gift screen. It shows each message in a dialog, swaps
 * one particular message for different dialog text, and hands the original message to the dialog's
 * MainRefreshDialogListener.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;

public class BrandGiftObserver2 implements Observer<String> {
    public final BrandGiftActivity activity;

    @Override
    public void onChanged(String message) {
        String dialogMessage = message;
        // The comparison and the listener both use the original message, so only the displayed
        // text changes; a null message throws NullPointerException here.
        if (message.equals(GiftCardData.decryptString(""))) {
            dialogMessage = PagedHistoryResponse.decode("");
        }
        ErrorDialogs.showMessageDialog(this.activity, dialogMessage, new MainRefreshDialogListener(this, message));
    }

    public BrandGiftObserver2(BrandGiftActivity activity) {
        this.activity = activity;
    }
}
