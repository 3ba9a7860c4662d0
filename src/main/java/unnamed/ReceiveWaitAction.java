package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;

public class ReceiveWaitAction implements PendingItem {
    public ReceiveWaitAction(GiftBoxListener2 adapter, int ps) {
        this.adapter = adapter;
        this.position = ps;
    }


    public final GiftBoxListener2 adapter;

    public final int position;
    @Override
    public void call() {
        this.adapter.host.requestGift(this.adapter.host.allItems.get(this.position), ReceiveWait.xorDecode((Object) ""));
    }
}
