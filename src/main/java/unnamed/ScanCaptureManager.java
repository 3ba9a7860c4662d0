/*
 * Extends the barcode CaptureManager so that a finished scan returns its text to the screen that
 * started CodeScanActivity. The result Intent carries the code under EXTRA_SCAN_CODE_DATA along
 * with the extras the activity was launched with. The result is set before the capture view is
 * closed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.selrora.bizzeropay.ui.scan.CodeScanActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanCaptureManager extends CaptureManager {
    public final CodeScanActivity activity;

    @Override
    public void returnResult(BarcodeResult result) {
        String code = result.getText();
        Intent intent = new Intent();
        intent.putExtra("EXTRA_SCAN_CODE_DATA", code);
        if (this.activity.getIntent() != null && this.activity.getIntent().getExtras() != null) {
            // Both null checks matter: getIntent() or its extras may be absent, and without extras
            // only the scan code is returned.
            intent.putExtras(this.activity.getIntent().getExtras());
        }
        // -1 is the value of Activity.RESULT_OK. The result must be set before closeAndFinish ends
        // the activity.
        this.activity.setResult(-1, intent);

        closeAndFinish();
    }

    public ScanCaptureManager(CodeScanActivity scanCodeActivity, Activity hostActivity, DecoratedBarcodeView barcodeView) {
        super(hostActivity, barcodeView);
        this.activity = scanCodeActivity;
    }
}
