/*
 * Callback that, when executed, has the gift detail status activity register its push receiver. It
 * holds no other state.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class GiftDetailCallback implements SimpleCallback {
    public final BrandGiftDetailStatusActivity activity;

    public GiftDetailCallback(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.registerPushReceiver();
    }
}
