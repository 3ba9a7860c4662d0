/*
 * Logs to logcat and also keeps the latest 1000 lines in memory, each made of time, level letter,
 * tag and message. getPrintLog returns the logcat dump when it can be read. Otherwise it joins the
 * kept lines, one per line, as UTF-8 bytes.
 */
package com.brilalin.sws.log;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * Development log: writes to logcat and keeps the latest lines; the bug report module attaches
 * the app's log through {@link #getPrintLog()}.
 */
public class DevLog {
    private static final String DEFAULT_TAG = "DevLog";
    private static final int MAX_LINES = 1000;
    /**
     * ArrayDeque isn't thread-safe, so every access synchronizes on the deque itself.
     */
    private static final ArrayDeque<String> sLines = new ArrayDeque<>();

    public static void devLog(String msg) {
        devLog(DEFAULT_TAG, msg);
    }

    public static void devLog(String tag, String msg) {
        // String.valueOf turns a null message into "null"; an empty or null tag falls back to
        // DEFAULT_TAG.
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

    /**
     * This app's log as text: what logcat holds for the app (an app reads only its own lines), or,
     * when logcat can't be read, the lines kept here.
     */
    public static byte[] getPrintLog() {
        byte[] logcat = readLogcat();
        // Empty output, from a failed exec or an empty log, falls back to the kept lines.
        if (logcat.length > 0) {
            return logcat;
        }
        StringBuilder sb = new StringBuilder();
        synchronized (sLines) {
            for (String line : sLines) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readLogcat() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // -d dumps the log and exits, so the read loop reaches end of stream; -v time puts a
            // timestamp on each line.
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time"});
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, read);
                }
            } finally {
                // The process is destroyed even when reading fails.
                process.destroy();
            }
        } catch (IOException e) {
            // An IOException from exec or from reading gives an empty result, which selects the
            // fallback.
            return new byte[0];
        }
        return bos.toByteArray();
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static void keep(String level, String tag, String msg) {
        // Built on each call because SimpleDateFormat isn't thread-safe; the format is MM-dd
        // HH:mm:ss.SSS.
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (sLines) {
            // At 1000 lines the oldest line is dropped, so the 1001st call evicts the first line.
            if (sLines.size() >= MAX_LINES) {
                sLines.removeFirst();
            }
            sLines.addLast(time + " " + level + "/" + tagOf(tag) + ": " + msg);
        }
    }
}
