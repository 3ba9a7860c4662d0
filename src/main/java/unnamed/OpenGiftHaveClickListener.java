/*
 * Debounced click handler that opens the gift-have screen for a result, copying the brand ID and
 * color extras from the detail activity's own intent. Request code 10249 identifies the reply in
 * onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;

public class OpenGiftHaveClickListener extends DebouncedClickListener {
    public final BrandGiftDetailActivity activity;
    public OpenGiftHaveClickListener(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = new Intent(activity, BrandGiftHaveActivity.class);
        intent.putExtra("BRAND_DETAIL_BGC_ID", activity.getIntent().getStringExtra("BRAND_DETAIL_BGC_ID"));
        intent.putExtra("BRAND_DETAIL_BGC_COLOR", activity.getIntent().getStringExtra("BRAND_DETAIL_BGC_COLOR"));
        activity.startActivityForResult(intent, 10249);
    }
}
