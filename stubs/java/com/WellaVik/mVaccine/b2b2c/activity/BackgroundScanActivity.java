/*
 * Stand-in for the vaccine SDK's background scan screen. It scans nothing: it hands a "scan done"
 * message to the SDK's handler and finishes with the SDK's clean result, 1000.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

public class BackgroundScanActivity extends Activity {
    static final int RESULT_CLEAN = 1000;

    private final BackgroundScanHandler handler = new BackgroundScanHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.sendEmptyMessage(RESULT_CLEAN);
    }

    static void access$6400(BackgroundScanActivity activity, Message message) {
        activity.setResult(message.what);
        activity.finish();
    }
}
