package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;

public class ReceiveWaitAction implements PendingItem {
    public ReceiveWaitAction(GiftBoxListener2 listener, int position) {
        this.listener = listener;
        this.position = position;
    }


    public final GiftBoxListener2 listener;

    public final int position;
    @Override
    public void call() {
        // The position is resolved at call time, so the item requested is whatever sits at that
        // index then.
        this.listener.host.requestGift(this.listener.host.allItems.get(this.position), ReceiveWait.xorDecode((Object) ""));
    }
}
