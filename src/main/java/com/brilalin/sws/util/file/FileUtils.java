/*
 * Gives cache and external storage folders and writes a byte array to a file. Progress goes to an
 * optional callback in this order: start, then update at 100 with the path once the write
 * succeeds, then complete with the result and path on both success and failure.
 */
package com.brilalin.sws.util.file;

import android.content.Context;
import android.os.Environment;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.progress.OnProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File locations and writes of the framework.
 */
public class FileUtils {

    public static File getInternalCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static File getExternalDir() {
        return Environment.getExternalStorageDirectory();
    }

    /** Writes the data to the file (making its folders) and reports the result to the callback. */
    public static void saveFile(Context context, File file, byte[] data, OnProgressCallback callback) {
        if (callback != null) {
            callback.onStartProgress();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked. If the folders can't be made, opening the
            // stream throws and the failure is reported as a false result.
            parent.mkdirs();
        }
        boolean result = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Null data still opens the file, which leaves it empty.
            if (data != null) {
                out.write(data);
            }
            result = true;
            if (callback != null) {
                callback.onUpdateProgress(100f, file.getAbsolutePath());
            }
        } catch (IOException e) {
            DevLog.e(e);
        }
        // This runs on both paths, so the callback always hears the end once it has been told of
        // the start.
        if (callback != null) {
            callback.onCompleteProgress(result, file.getAbsolutePath());
        }
    }
}
