/*
 * Shows each text update for the barcode screen in a message dialog with an ExitDialogListener
 * attached, replacing the shown text with a decoded message when the value equals a decoded
 * constant.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BarcodeTextObserver implements Observer<String> {
    public final BrandGiftDetailBarcodeActivity activity;

    public BarcodeTextObserver(BrandGiftDetailBarcodeActivity brandGiftDetailBarcodeActivity) {
        this.activity = brandGiftDetailBarcodeActivity;
    }

    @Override
    public void onChanged(String str) {
        String message = str;
        // A null value throws here, because equals is called on it.
        if (str.equals(AlertDialogFactory.decode(""))) {
            message = TxRecord.decodeString((Object) "");
        }
        // the listener receives the original value, not the displayed message
        ErrorDialogs.showMessageDialog(this.activity, message, new ExitDialogListener(this, str));
    }
}
