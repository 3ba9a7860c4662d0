/*
 * Sets the barcode flag on its activity whenever the watched view is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BarcodeTouchListener implements View.OnTouchListener {

    public final BrandGiftDetailBarcodeActivity activity;

    public BarcodeTouchListener(BrandGiftDetailBarcodeActivity brandGiftDetailBarcodeActivity) {
        this.activity = brandGiftDetailBarcodeActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        BrandGiftDetailBarcodeActivity.setBarcodeFlag(this.activity, true);
        // Returning false leaves the touch unconsumed, so the view still gets its normal click and
        // scroll handling.
        return false;
    }
}
