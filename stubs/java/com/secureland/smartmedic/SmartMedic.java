/*
 * Stand-in for the SmartMedic vaccine (anti-malware) SDK, which no registry serves.
 * There is no engine to set up; the scan screens of the stand-in find nothing.
 */
package com.secureland.smartmedic;

import android.app.Activity;

public class SmartMedic {
    public static void init(Activity host) {
    }
}
