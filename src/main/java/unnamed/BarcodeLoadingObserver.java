/*
 * Mirrors a Boolean loading LiveData onto the barcode activity's loading helper: it shows the
 * indicator on true and hides it on false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BarcodeLoadingObserver implements Observer<Boolean> {
    public final BrandGiftDetailBarcodeActivity activity;

    public BarcodeLoadingObserver(BrandGiftDetailBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        // Auto-unboxing here means a null value throws NullPointerException.
        if (isLoading) {
            BrandGiftDetailBarcodeActivity.getHelper(activity).showLoading();
        } else {
            BrandGiftDetailBarcodeActivity.getHelper(activity).hideLoading();
        }
    }
}
