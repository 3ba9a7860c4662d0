/*
 * Relays every message it receives to its scan activity, holding that activity weakly so pending
 * messages do not keep it alive.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class BackgroundScanHandler extends Handler {
    private final WeakReference<BackgroundScanActivity> activityRef;

    public BackgroundScanHandler(BackgroundScanActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message m) {
        BackgroundScanActivity act = (BackgroundScanActivity) this.activityRef.get();
        // Once the activity has been collected, messages are silently dropped.
        if (act != null) {
            BackgroundScanActivity.access$6400(act, m);
        }
    }
}
