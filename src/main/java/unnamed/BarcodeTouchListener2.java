/*
 * Touch listener for the barcode screen that clears the activity's barcode flag on every touch
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BarcodeTouchListener2 implements View.OnTouchListener {
    public final BrandGiftDetailBarcodeActivity activity;

    public BarcodeTouchListener2(BrandGiftDetailBarcodeActivity brandGiftDetailBarcodeActivity) {
        this.activity = brandGiftDetailBarcodeActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        BrandGiftDetailBarcodeActivity.setBarcodeFlag(this.activity, false);
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }
}
