/*
 * ActionCallback for the gift box screen whose confirm and cancel hooks both do nothing.
 */
package unnamed;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class GiftBoxListener implements ActionCallback {
    public final GiftBoxActivity activity;

    public GiftBoxListener(GiftBoxActivity giftBoxActivity) {
        this.activity = giftBoxActivity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
