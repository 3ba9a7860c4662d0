package unnamed;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class GiftBoxListener implements PinCallback {
    public final GiftBoxActivity activity;

    public GiftBoxListener(GiftBoxActivity giftBoxActivity) {
        this.activity = giftBoxActivity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onFinish() {
    }
}
