/*
 * Scan callback: onResult gets a ZXing Result; onCancel reports none.
 */
package unnamed;

import com.google.zxing.Result;

public interface ScanResultListener {
    void onResult(Result result);
    void onCancel();
}
