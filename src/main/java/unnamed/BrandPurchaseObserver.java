/*
 * Reacts to each message posted for the brand gift purchase screen by showing it in a dialog whose
 * button handler also receives the original message.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class BrandPurchaseObserver implements Observer<String> {
    public final BrandGiftPurchaseActivity activity;

    public BrandPurchaseObserver(BrandGiftPurchaseActivity brandGiftPurchaseActivity) {
        this.activity = brandGiftPurchaseActivity;
    }

    @Override
    public void onChanged(String value) {
        // One particular message is replaced by fixed text, and any other is shown as is. The
        // value must be non-null.
        String mainText = value.equals(IntentActions.decode(""))
                ? StatusResponse.decodeText((Object) "") : value;
        ErrorDialogs.showMessageDialog(this.activity, mainText, new RefreshDialogClickListener2(this, value));
    }
}
