/*
 * On a click delivered through onDebouncedClick, shows the detail activity's loading indicator and
 * then opens the barcode activity with a shared-element transition from the payment card view. It
 * forwards the two brand extras that the detail activity was itself started with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BrandDetailBarcodeClickListener extends DebouncedClickListener {
    public final BrandGiftDetailActivity activity;

    public BrandDetailBarcodeClickListener(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        BrandGiftDetailActivity.getLoadingHelper(this.activity).showLoading();

        Intent intent = new Intent(this.activity, BrandGiftDetailBarcodeActivity.class);
        // Both extras are copied straight from the launching intent; if either is absent there,
        // getStringExtra yields null and that null is passed on.
        intent.putExtra("BRAND_DETAIL_BGC_ID",
                this.activity.getIntent().getStringExtra("BRAND_DETAIL_BGC_ID")
        );
        intent.putExtra("BRAND_DETAIL_BGC_COLOR",
                this.activity.getIntent().getStringExtra("BRAND_DETAIL_BGC_COLOR")
        );

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this.activity,
                BrandGiftDetailActivity.getBinding(this.activity).includeFirst.cvPayment,
                CommonResponse.decode("")
        );

        // The result for this launch comes back tagged with request code 8472, and the options
        // bundle carries the transition.
        this.activity.startActivityForResult(intent, 8472, options.toBundle());
    }
}
