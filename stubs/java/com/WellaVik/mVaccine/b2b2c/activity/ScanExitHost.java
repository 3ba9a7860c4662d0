/*
 * Stand-in for the vaccine SDK's scan screen part that its exit dialog closes.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;

final class ScanExitHost {
    Activity activity;
}
