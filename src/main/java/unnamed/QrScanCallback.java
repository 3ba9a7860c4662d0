/*
 * Passes the scan result's text to ImagePickerUtil.setResult; on cancel, shows the QR error
 * message in a dialog whose button only dismisses it.
 */
package unnamed;

import android.app.Activity;

import com.selrora.bizzeropay.R;
import com.google.zxing.Result;

public class QrScanCallback implements ScanResultListener {
    public final Activity activity;
    
    public QrScanCallback(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(Result result) {
        ImagePickerUtil.setResult(result.getText());
    }
    
    @Override
    public void onCancel() {
        ErrorDialogs.showMessageDialog(activity, activity.getString(R.string.error_msg_qr_code), (dialog, which) -> {
            dialog.dismiss();
        });
    }
}
