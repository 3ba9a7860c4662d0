/*
 * LiveData observer that shows each posted message in a dialog on the brand gift detail activity.
 * The dialog's exit listener receives both this observer and the raw message.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.brilalin.jex.action.JexBaseWebAction;

public class BrandGiftDetailObserver3 implements Observer<String> {

    public final BrandGiftDetailActivity activity;

    @Override
    public void onChanged(String msg) {

        String text;
        // A message equal to one decoded constant is swapped for other decoded text for display
        // only. The listener below still gets the original message.
        if (msg.equals(AlertDialogFactory.decode(""))) {
            text = JexBaseWebAction.xorDecode("");
        } else {
            text = msg;
        }

        ErrorDialogs.showMessageDialog(this.activity, text, new ExitDialogClickListener(this, msg));

    }

    public BrandGiftDetailObserver3(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }
}
