/*
 * Dismisses the dialog, then finishes the host activity with result code 1200, whichever button
 * was pressed.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final ScanExitHost host;

    ExitDialogClickListener(ScanExitHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Must precede finish() so the caller receives this code.
        this.host.activity.setResult(1200);
        this.host.activity.finish();
    }
}
