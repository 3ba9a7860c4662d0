/*
 * Starts continuous barcode decoding on the manager's barcode view and then flags the manager as
 * paused. Each decoded result is not handed over inline. It is posted to a Handler and later
 * passed to manager.returnResult.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.BarcodeResult;

public class ContinuousScanRunnable implements Runnable {
        public final QrCaptureManager manager;

        public ContinuousScanRunnable(QrCaptureManager manager) {
            this.manager = manager;
        }

        private void deliverResult(BarcodeResult result) {
            manager.returnResult(result);
        }

        /**
         * new Handler() binds to the Looper of the thread running the decode callback, so that
         * thread must have a Looper. The result is delivered on a later turn of that loop.
         */
        private void postResult(BarcodeResult result) {
            new Handler().post(() -> deliverResult(result));
        }

        @Override
        public void run() {
            // Decoding is registered first, and the paused flag is set only after decodeContinuous
            // has returned.
            QrCaptureManager.accessBarcodeView(manager).decodeContinuous(this::postResult);
            QrCaptureManager.setPaused(manager, true);
        }
}
