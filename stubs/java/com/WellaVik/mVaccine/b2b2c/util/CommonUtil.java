/*
 * Stand-in for the vaccine SDK's result helper: the stand-in scan finds nothing, so the result is
 * the clean one ("") with no threat counted.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.app.Activity;

public class CommonUtil {
    public static String c(Activity activity, boolean background, String[] info) {
        if (info != null && info.length > 0) {
            info[0] = "0";
        }
        return "";
    }
}
