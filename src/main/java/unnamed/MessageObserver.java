/*
 * LiveData observer that shows each posted message in a dialog on the held-gift activity. One
 * specific message is replaced by other display text, but the click listener still receives the
 * original message.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;
import com.brilalin.jex.WebActionBridge;

public class MessageObserver implements Observer<String> {

    public final BrandGiftHaveActivity activity;

    public MessageObserver(BrandGiftHaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        String msg = message;
        boolean equals = msg.equals(WebActionBridge.xorString(""));
        if (equals) {
            msg = ResponseInfo.decodeXor("");
        }
        ErrorDialogs.showMessageDialog(this.activity, msg, new RefreshOrBackClickListener(this, message));
    }
}
