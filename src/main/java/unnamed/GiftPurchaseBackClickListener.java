package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class GiftPurchaseBackClickListener implements View.OnClickListener {
    public GiftPurchaseBackClickListener(BrandGiftPurchaseActivity activity) {
        this.activity = activity;
    }


    public final BrandGiftPurchaseActivity activity;
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
