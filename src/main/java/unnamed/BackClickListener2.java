/*
 * Click handler for the brand gift barcode screen: a click, delivered through the
 * DebouncedClickListener base, calls the activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeScreenActivity;

public class BackClickListener2 extends DebouncedClickListener {

    public final BrandGiftDetailBarcodeScreenActivity activity;

    public BackClickListener2(BrandGiftDetailBarcodeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.onBackPressed();
    }
}
