/*
 * Stand-in for the vaccine SDK's foreground scan screen. It scans nothing and finishes with the
 * SDK's clean result, 1000.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.os.Bundle;

public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(BackgroundScanActivity.RESULT_CLEAN);
        finish();
    }
}
