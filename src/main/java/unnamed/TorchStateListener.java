/*
 * Torch listener for the barcode scanner on CommPayActivity; turning the torch on or off starts no
 * action here.
 */
package unnamed;

import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class TorchStateListener implements DecoratedBarcodeView.TorchListener {

    public final CommPayActivity activity;

    public TorchStateListener(CommPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }
}
