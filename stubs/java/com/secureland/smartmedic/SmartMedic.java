/*
 * Stand-in for the SmartMedic vaccine (anti-malware) SDK, which no registry serves.
 * It keeps the activity it was started for; the scan screens of the stand-in find nothing.
 */
package com.secureland.smartmedic;

import android.app.Activity;

public class SmartMedic {
    private static Activity activity;

    public static void init(Activity host) {
        activity = host;
    }
}
