/*
 * ActionCallback for the gift box PIN screen whose cancel and confirm handlers do nothing; it only
 * holds the activity.
 */
package unnamed;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class GiftBoxPinCallback implements ActionCallback {
    public final GiftBoxPinActivity activity;

    public GiftBoxPinCallback(GiftBoxPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }
}
