/*
 * ActionCallback for the purchase screen whose confirm and cancel handlers both do nothing, so
 * neither choice starts any further action here.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class PurchaseNoopListener implements ActionCallback {

    public final BrandGiftPurchaseActivity activity;

    public PurchaseNoopListener(BrandGiftPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
