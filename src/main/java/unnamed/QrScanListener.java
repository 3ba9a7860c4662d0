/*
 * Receives scanner outcomes for WebViewFragment: a result's text is written into the first slot of
 * the shared array, and a cancel shows an error message dialog whose button only dismisses it.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.R;
import com.google.zxing.Result;

public class QrScanListener implements ScanResultListener {
    public final WebViewFragment host;
    public final String[] resultHolder;

    public QrScanListener(WebViewFragment host, String[] resultHolder) {
        this.host = host;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onResult(Result result) {
        // The array must have at least one slot, or this throws.
        resultHolder[0] = result.getText();
    }

    @Override
    public void onCancel() {
        ErrorDialogs.showMessageDialog(host.getContext(), host.getString(R.string.error_msg_qr_code), (dialog, which) -> dismissDialog(dialog, which));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
