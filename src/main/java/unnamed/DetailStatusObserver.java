/*
 * Shows each status message posted to the detail status screen in a message dialog, swapping one
 * fixed message for a replacement text before display.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class DetailStatusObserver implements Observer<String> {
    public final BrandGiftDetailStatusActivity activity;

    @Override
    public void onChanged(String message) {
        String displayMessage;
        // message must be non-null, since equals is called on it.
        if (message.equals(MyCardFragment.decodeText(""))) {
            displayMessage = BR.decodeString("");
        } else {
            displayMessage = message;
        }
        // The listener gets the raw message, not displayMessage, so its back-or-refresh choice
        // sees the value before substitution.
        ErrorDialogs.showMessageDialog(this.activity, displayMessage, new BackOrRefreshClickListener(this, message));
    }

    public DetailStatusObserver(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }
}
