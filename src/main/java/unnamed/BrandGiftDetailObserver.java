/*
 * Handles an API response on the gift detail screen. A total count equal to a decoded constant
 * shows the response's result message. Any other count opens BrandGiftPurchaseActivity.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class BrandGiftDetailObserver implements Observer<ApiResponse2> {
    public final BrandGiftDetailActivity activity;

    public BrandGiftDetailObserver(BrandGiftDetailActivity brandGiftDetailActivity) {
        this.activity = brandGiftDetailActivity;
    }

    @Override
    public void onChanged(ApiResponse2 apiResponse2) {
        ResponseData data = apiResponse2.getData();
        if (data.getTotalCount().equals(QrPreviewController.decodeXor(""))) {
            this.activity.showErrorMessage(data.getResultMessage());
            return;
        }
        Intent intent = new Intent(this.activity, BrandGiftPurchaseActivity.class);
        // The id is copied from this activity's own launch intent; if that extra is absent, null
        // is passed on.
        intent.putExtra("BRAND_DETAIL_BGC_ID", this.activity.getIntent().getStringExtra("BRAND_DETAIL_BGC_ID"));
        this.activity.startActivity(intent);
    }
}
