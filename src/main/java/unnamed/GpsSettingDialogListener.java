/*
 * Handles the buttons of the dialog that asks the user to change GPS settings.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.device.location.LocationUtil;

/**
 * GPS 설정상태 변경 Dialog Listener
 */
public class GpsSettingDialogListener implements DialogInterface.OnClickListener {
    public final GpsLocationActivity controller;

    public GpsSettingDialogListener(GpsLocationActivity controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // request code for the GPS settings screen
            LocationUtil.moveResultGpsSetting(controller, 9728);
        } else {
            // Any other button value, such as negative, reports -1.0 for both coordinates so the
            // controller continues without a fix.
            GpsLocationActivity.onLocationResult(controller, -1.0, -1.0);
        }
    }
}
