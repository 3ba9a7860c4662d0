/*
 * Answers a confirm/cancel prompt for the brand gift detail screen: confirming reloads the detail
 * through BrandGiftDetailActivity.refreshDetail, and cancelling does nothing.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;

public class BrandGiftDetailCallback implements ActionCallback  {
    public final BrandGiftDetailActivity activity;

    public BrandGiftDetailCallback(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        BrandGiftDetailActivity.refreshDetail(this.activity);
    }
}
