package com.brilalin.sws.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * Development log: writes to logcat and keeps the latest lines, which the bug report
 * module attaches through {@link #getPrintLog()}.
 */
public class DevLog {
    private static final String DEFAULT_TAG = "DevLog";
    private static final int MAX_LINES = 1000;
    private static final ArrayDeque<String> sLines = new ArrayDeque<>();

    public static void devLog(String msg) {
        devLog(DEFAULT_TAG, msg);
    }

    public static void devLog(String tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
        keep("D", tag, msg);
    }

    public static void iLog(String tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
        keep("I", tag, msg);
    }

    public static void eLog(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
        keep("E", tag, msg);
    }

    public static void e(Throwable e) {
        Log.e(DEFAULT_TAG, String.valueOf(e), e);
        keep("E", DEFAULT_TAG, Log.getStackTraceString(e));
    }

    public static String getPrintLog() {
        StringBuilder sb = new StringBuilder();
        synchronized (sLines) {
            for (String line : sLines) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static void keep(String level, String tag, String msg) {
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (sLines) {
            if (sLines.size() >= MAX_LINES) {
                sLines.removeFirst();
            }
            sLines.addLast(time + " " + level + "/" + tagOf(tag) + ": " + msg);
        }
    }
}
