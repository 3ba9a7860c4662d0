/*
 * CaptureManager subclass for QR scanning. When built with a listener, it turns on camera
 * autofocus and forwards each decoded result to that listener. decode() is replaced by posting a
 * runnable to the barcode view. The paused flag lives here and changes only through the static
 * setPaused, which returns the value it stored.
 */
package unnamed;

import android.app.Activity;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.brilalin.sws.log.DevLog;

public class QrCaptureManager extends CaptureManager {
    private boolean paused = false;
    private final DecoratedBarcodeView barcodeView;
    private BarcodeResultListener resultListener;

    public QrCaptureManager(Activity activity, DecoratedBarcodeView v, BarcodeResultListener listener) {
        super(activity, v);
        barcodeView = v;

        v.getBarcodeView().getCameraSettings().setAutoFocusEnabled(true);

        resultListener = listener;
    }

    public static DecoratedBarcodeView accessBarcodeView(QrCaptureManager manager) {
        return manager.barcodeView;
    }

    public static boolean setPaused(QrCaptureManager manager, boolean paused) {
        manager.paused = paused;
        return paused;
    }

    /**
     * With this constructor resultListener stays null, so returnResult only logs and autofocus is
     * left at its default.
     */
    public QrCaptureManager(Activity activity, DecoratedBarcodeView v) {
        super(activity, v);
        barcodeView = v;
    }

    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public void returnResult(BarcodeResult rawResult) {
        DevLog.eLog(TagStrings.decode(""), KeyStrings.decode((Object) ""));

        // The base returnResult is not called, so CaptureManager's own result handling does not
        // run.
        if (resultListener != null) resultListener.onBarcodeResult(rawResult);
    }

    @Override
    public void decode() {
        // Posting queues the runnable on the view's UI thread instead of running it here.
        barcodeView.post(new ContinuousScanRunnable(this));
    }
}
