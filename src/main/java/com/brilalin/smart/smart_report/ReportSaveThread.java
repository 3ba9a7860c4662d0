/*
 * A background thread that writes queued byte arrays to files under the app's internal cache, zips
 * that folder into the report directory and deletes the written files. A high-priority
 * notification shows progress. On success it is replaced with one that opens the configured send
 * activity with the zip path. Add files and the callback before start(), since run reads them.
 */
package com.brilalin.smart.smart_report;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.brilalin.smart.smart_report.conf.ReportConfig;
import com.brilalin.sws.util.Convert;
import com.brilalin.sws.util.file.FileCompress;
import com.brilalin.sws.util.file.FileUtils;
import com.brilalin.sws.util.progress.OnProgressCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ReportSaveThread extends Thread {
    private Context mCtx;
    private NotificationManager mNotiManager;
    private NotificationCompat.Builder mBuilder;
    private int mNotiId;
    /**
     * Each key is a relative destination under the cache folder and its value is the bytes to
     * write; adding the same File again replaces the earlier bytes.
     */
    private HashMap<File, byte[]> mSaveFileData;
    private Callback mCallback;

    public ReportSaveThread(Context context) {
        this(context, new HashMap<File, byte[]>());
    }

    public ReportSaveThread(Context context, HashMap<File, byte[]> data){
        mCtx = context;
        mSaveFileData = data;
        mNotiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public ReportSaveThread addFile(File file, byte[] byteData) {
        mSaveFileData.put(file, byteData);
        return this;
    }

    public ReportSaveThread addFile(HashMap<File, byte[]> data){
        mSaveFileData.putAll(data);
        return this;
    }

    public void setCallback(Callback callback){
        mCallback = callback;
    }

    @Override
    public void run() {
        // The id is always 0, so each save replaces the notification of any previous save.
        mNotiId = 0;
        String ChannelId = ReportConfig.getInstance().NOTIFICATION_CHANNEL_ID;
        String ChannelTitle = ReportConfig.getInstance().NOTIFICATION_CHANNEL_TITLE;
        // Create Channel
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The channel is created only if none exists with this id, so an existing channel
            // keeps its settings.
            if(mNotiManager != null && mNotiManager.getNotificationChannel(ChannelId) == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mNotificationChannel = new NotificationChannel(ChannelId, ChannelTitle, importance);
                mNotiManager.createNotificationChannel(mNotificationChannel);
            }
        }

        // Create Notification Builder
        mBuilder = makeNotificationBuilder(mCtx, ChannelId);
        mNotiManager.notify(mNotiId, mBuilder.build());

        File rsltFile = saveFile();
        complete(rsltFile);
    }

    private NotificationCompat.Builder makeNotificationBuilder(final Context context, final String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(ReportConfig.getInstance().NOTIFICATION_IC_RES_ID);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // Title
        if (!TextUtils.isEmpty(ReportConfig.getInstance().NOTIFICATION_TITLE)) {
            builder.setContentTitle(ReportConfig.getInstance().NOTIFICATION_TITLE);
        }
        // Contents
        builder.setContentText(mCtx.getString(R.string.msg_saving_collect_data));
        // Auto clear
        builder.setAutoCancel(true);

        return builder;
    }

    private File saveFile(){
        File file = null;

        Set<File> keySet = mSaveFileData.keySet();
        final int totalSize = keySet.size();
        int index = 0;
        final ArrayList<File> saveFileList = new ArrayList<>();

        // This folder, not a list of files, is what createZip receives later.
        String strPath = FileUtils.getInternalCacheDir(mCtx) + "/" + mCtx.getPackageName();
        for (File saveFile : keySet) {
            byte[] saveByte = mSaveFileData.get(saveFile);
            final File fSaveFile = new File(strPath, saveFile.getAbsolutePath());
            FileUtils.saveFile(mCtx, fSaveFile, saveByte, new OnProgressCallback() {
                @Override
                public void onStartProgress() {

                }

                @Override
                public void onCompleteProgress(boolean result, String downPath) {
                    // Only files reported as written are recorded, so the clean-up after zipping
                    // deletes just those.
                    if (result) {
                        saveFileList.add(fSaveFile);
                    }
                }

                @Override
                public void onUpdateProgress(float nPercent, String fileUrl) {
                }
            });

            //Update notification
            int nProgress = index + 1;
            // Integer division truncates: with 3 files the bar goes 33, 66, 99, and with 7 files
            // it ends at 98. An empty map skips the loop, so 100 / 0 is never evaluated.
            mBuilder.setProgress(100, 100 / totalSize * nProgress, false);
            mNotiManager.notify(mNotiId, mBuilder.build());
            index ++;
        }

        FileCompress fileCompress = new FileCompress(new OnProgressCallback() {
            @Override
            public void onStartProgress() {
            }

            @Override
            public void onCompleteProgress(boolean result, String strPath) {

                //삭제처리
                for (File deleteFile : saveFileList) {
                    // Runs whatever the zip result is, and removes files only, leaving any folders
                    // they were written into.
                    deleteFile.delete();
                }

            }

            @Override
            public void onUpdateProgress(float nPercent, String strPath) {

            }
        });

        // The archive name joins the configured UID and the current date and time. A null return
        // is treated as failure by complete.
        file = fileCompress.createZip(new File(strPath)
                , new File(ReportConfig.getInstance().getDIR_REPORT(mCtx).getAbsolutePath())
                , ReportConfig.getInstance().getUID(mCtx) + "_" + Convert.ComDate.currDateTime());

        return file;
    }

    private void complete(final File saveFile){
        boolean result = saveFile != null;
        final StringBuilder resMsgBuilder = new StringBuilder();

        if (!result) {
            // Cancel notification
            mNotiManager.cancel(mNotiId);

            // The progress notification has already been cancelled, so a failure is reported only
            // by the toast.
            resMsgBuilder.append(mCtx.getString(R.string.msg_fail_save_collect_data));
        } else {
            // Create intent to show when Notification clicked
            Intent intent = new Intent(mCtx, ReportConfig.getInstance().CLS_SEND_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_REPORT_FILE_PATH", saveFile.getAbsolutePath());
            // Request code 0 with FLAG_UPDATE_CURRENT means a later report replaces the path extra
            // of a pending notification intent. FLAG_ONE_SHOT lets it fire once.
            PendingIntent pIntent = PendingIntent.getActivity(mCtx, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            // Update title, contents and set intent to notification
            mBuilder.setContentIntent(pIntent);
            mBuilder.setContentText(mCtx.getString(R.string.msg_complete_save_collect_data));
            // A zero maximum with indeterminate false removes the progress bar.
            mBuilder.setProgress(0, 0, false);

            //Replace notification with Intent
            mNotiManager.notify(mNotiId, mBuilder.build());

            resMsgBuilder.append(mCtx.getString(R.string.msg_complete_save_collect_data));
        }

        // Toast message
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // run executes off the main thread, so the toast is posted to the main looper.
                Toast.makeText(mCtx, resMsgBuilder.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        if(mCallback != null) {
            // Invoked on this worker thread after the toast has been posted, possibly before the
            // toast shows.
            mCallback.onComplete(result, saveFile);
        }
    }

    public interface Callback{
        void onComplete(boolean result, File saveFile);
    }
}
