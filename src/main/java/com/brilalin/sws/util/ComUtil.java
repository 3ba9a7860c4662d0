/*
 * Static helpers for device state and views, each working through the Context it is given and
 * keeping no state of its own. System services are fetched again on every call. A failed lookup,
 * such as an unknown package or a missing phone permission, is logged where caught and gives "" or
 * false instead of an exception.
 */
package com.brilalin.sws.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilalin.sws.log.DevLog;

/**
 * Device and view helpers of the framework.
 */
public class ComUtil {

    /**
     * Returns the versionName of the named package. An unknown package is logged and gives "".
     */
    public static String getCurrentAppVer(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DevLog.e(e);
            return "";
        }
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * densityDpi is the screen's density in dots per inch, for example 480 on an xxhdpi screen.
     */
    public static int getDisplayDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.densityDpi;
    }

    /** True when a network connection is up. */
    public static boolean getNetworkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getPhoneNumber(Context context) {
        // The check comes first so getLine1Number is not called without READ_PHONE_STATE. The
        // catch still covers the permission being refused at call time.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager == null ? null : manager.getLine1Number();
            // getLine1Number can return null when the SIM holds no number; that is returned as "".
            return number == null ? "" : number;
        } catch (SecurityException e) {
            DevLog.e(e);
            return "";
        }
    }

    public static void setTextAppearance(TextView view, Context context, int resId) {
        // API 23 added the one-argument form; older releases need the form that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(resId);
        } else {
            view.setTextAppearance(context, resId);
        }
    }

    public static void softkeyboardHide(Context context, EditText editText) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If either the service or the field is null, nothing happens.
        if (manager != null && editText != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void softkeyboardShow(Context context, EditText editText) {
        // The field takes focus first, because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
