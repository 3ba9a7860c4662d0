/*
 * Hosts a barcode scanning screen built on the journeyapps DecoratedBarcodeView and configured
 * from optional intent extras for the title, the accessibility description and an info message.
 * onCreate sizes the scan rectangle and its overlay frame to the same 202 dp square, hides the
 * laser line and builds a ScanCaptureManager. Each lifecycle call (resume, pause, state save,
 * destroy) is forwarded to that manager. Decoding starts in onCreate when the camera permission
 * helper returns false; otherwise it starts once a grant arrives in onRequestPermissionsResult
 * under request code 4097, and a denial only shows a toast.
 */
package com.selrora.bizzeropay.ui.scan;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import unnamed.PermissionUtil;
import unnamed.ScanCaptureManager;
import unnamed.ViewTouchUtils;

public class CodeScanActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    private DecoratedBarcodeView barcodeScanner;
    private ViewfinderView viewfinderView;
    private ScanCaptureManager captureManager;

    /**
     * The tag comes from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_scan);

        setupTitleBarDefault(R.id.comm_title_bar);

        // Each extra is optional; when it is absent, the layout's default for that view stays.
        if (getIntent().hasExtra("EXTRA_CONTENT_TITLE")) {

            String title = getIntent().getStringExtra("EXTRA_CONTENT_TITLE");
            getTitleBar().setTitle(title);
        }

        if (getIntent().hasExtra("EXTRA_ACT_CONTENT_DESC")) {

            String contentDesc = getIntent().getStringExtra("EXTRA_ACT_CONTENT_DESC");
            findViewById(R.id.ll_code_scan_rootview).setContentDescription(contentDesc);
        }

        if (getIntent().hasExtra("EXTRA_INFO_MSG_CONTENT")) {

            String infoMsgContent = getIntent().getStringExtra("EXTRA_INFO_MSG_CONTENT");
            TextView infoView = findViewById(R.id.tv_info_msg);
            infoView.setText(infoMsgContent);
            infoView.setVisibility(View.VISIBLE);
        }

        barcodeScanner = findViewById(R.id.zxing_barcode_scanner);
        barcodeScanner.setTorchListener(this);

        BarcodeView view = barcodeScanner.findViewById(R.id.zxing_barcode_surface);
        // The framing rectangle and the frame image both use 202 dp converted to pixels, so the
        // overlay matches the area the scanner decodes.
        view.setFramingRectSize(new Size(Convert.getDipToPixel(this, 202), Convert.getDipToPixel(this, 202)));//사각형 크기 조절

        ImageView frame = findViewById(R.id.iv_scan_frame);
        ViewGroup.LayoutParams frameLayoutParams = frame.getLayoutParams();
        frameLayoutParams.width = Convert.getDipToPixel(this, 202);
        frameLayoutParams.height = Convert.getDipToPixel(this, 202);
        frame.setLayoutParams(frameLayoutParams);

        viewfinderView = findViewById(R.id.zxing_viewfinder_view);
        viewfinderView.setLaserVisibility(false);
        captureManager = new ScanCaptureManager(this, this, barcodeScanner);
        // savedInstanceState is null on a fresh start and otherwise holds what onSaveInstanceState
        // stored through the manager.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // The manager's own missing-permission dialog is off; a denial is reported by the toast in
        // onRequestPermissionsResult instead.
        captureManager.setShowMissingCameraPermissionDialog(false);

        // Decoding starts here only when the helper returns false; when it returns true, the start
        // is left to onRequestPermissionsResult.
        if (!hasCameraPermission()) {
            startDecoding();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as success only when the helper finds none of the requested permissions denied.
        boolean success = PermissionUtil.findDeniedPermissions(this, permissions).isEmpty();

        switch (requestCode) {
            // Same code as the one passed in hasCameraPermission; results for any other code are
            // ignored.
            case 4097:
                if (!success) {
                    // The error string is a format template, filled in with the camera name
                    // string.
                    String message = String.format(getString(R.string.msg_err_option_permission), getString(R.string.camara));
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                } else {
                    startDecoding();
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }


    /**
     * Returns whatever requestActivityPermissionsIfNeeded reports for the CAMERA request under
     * code 4097; onCreate treats false as ready to decode.
     */
    private boolean hasCameraPermission() {
        return PermissionUtil.requestActivityPermissionsIfNeeded(this, 4097, new String[]{Manifest.permission.CAMERA});
    }

    private void startDecoding() {
        DevLog.iLog(TAG, ViewTouchUtils.xorDecode(""));
        captureManager.decode();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }
}
