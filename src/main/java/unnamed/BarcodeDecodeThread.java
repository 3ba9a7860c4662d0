/*
 * The decode runs on this worker thread, so the listener is called from it and not from the UI
 * thread. Each run calls exactly one of onResult or onCancel.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brilalin.sws.log.DevLog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

// Reads a barcode / QR code from an image file and hands the result (or a cancel) to the listener
public class BarcodeDecodeThread extends Thread {
    public final String fileName;
    public final ScanResultListener listener;

    /**
     * The activity argument is not stored or used.
     */
    public BarcodeDecodeThread(Activity activity, String fileName, ScanResultListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public void run() {
        Result result = null;
        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
        // decodeFile returns null for a missing or unreadable file, and the code then goes
        // straight to onCancel.
        if (bitmap != null) {
            try {
                result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
            } catch (Exception e) {
                DevLog.e(e);
            }
        }
        if (result != null) {
            listener.onResult(result);
        } else {
            listener.onCancel();
        }
    }
}
