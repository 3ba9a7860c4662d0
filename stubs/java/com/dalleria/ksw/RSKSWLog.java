// Stand-in for the certificate toolkit's (com.dalleria.ksw) log helper: writes to the Android log.
package com.dalleria.ksw;

import android.util.Log;

import com.dalleria.crypto.KSHex;

public final class RSKSWLog
{
    private static final String TAG = "RSKSW";

    public static void e(String where, String message)
    {
        Log.e(TAG, where + " " + message);
    }

    public static void d(String where, String message)
    {
        Log.d(TAG, where + " " + message);
    }

    public static void printHex(String label, byte[] data)
    {
        Log.d(TAG, label + " " + (data == null ? "null" : KSHex.encodeUpper(data)));
    }
}
