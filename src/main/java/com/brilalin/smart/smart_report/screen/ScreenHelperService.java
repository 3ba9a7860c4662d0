/*
 * Runs screen capture and recording commands that arrive as intent actions. onStartCommand runs
 * the action at once when ScreenHelper already holds screen permission. Otherwise it keeps the
 * action in mPendingAction and starts ReportPermissionActivity with this service as callback, and
 * onGrant or onDenied later either runs the kept action or drops it and stops the service. Before
 * each command the service enters the foreground with a media-projection notification. Captured
 * images come back as messages to mCaptureHandler and the video bytes come back from stopRecorder,
 * and both are collected by CollectDataManager.
 */
package com.brilalin.smart.smart_report.screen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.brilalin.smart.smart_report.R;
import com.brilalin.smart.smart_report.collection.CollectDataManager;
import com.brilalin.smart.smart_report.conf.ReportConfig;
import com.brilalin.smart.smart_report.conf.constant.ReportConst;
import com.brilalin.smart.smart_report.conf.constant.ReportIntentConst;
import com.brilalin.smart.smart_report.ui.ReportPermissionActivity;

/**
 * 화면 촬영/녹화 명령을 받아 ScreenHelper 로 실행하는 포그라운드 서비스
 * 화면 녹화 동의가 없으면 먼저 동의를 받고, 받은 뒤에 명령을 실행한다.
 * 촬영 이미지와 녹화 영상은 CollectDataManager 에 수집된다.
 */
public class ScreenHelperService extends Service implements ReportPermissionActivity.OnPermissionCallback {
    /**
     * Passed to ReportPermissionActivity and checked again in onGrant and onDenied, so callbacks
     * carrying another request code do nothing.
     */
    private final int REQ_PERMISSION_SCREEN_COMMAND = 2000;
    private final int NOTIFICATION_ID = 2000;

    // 동의를 기다리는 동안 보관하는 명령
    private String mPendingAction;

    /**
     * Bound to the main looper, so collectCapture runs on the main thread whichever thread
     * ScreenHelper sends from; a message with another what, or an obj that isn't a byte[], is
     * ignored.
     */
    private final Handler mCaptureHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ScreenHelper.MSG_CD_CAPTURE && msg.obj instanceof byte[]) {
                CollectDataManager.getInstance().collectCapture((byte[]) msg.obj);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch in command.
        String action = intent != null ? intent.getAction() : null;

        if (ScreenHelper.getInstance().hasScreenPermission()) {
            startForegroundNotification();
            command(action);
        } else {
            // Only one pending action is kept, so a second start before the answer replaces the
            // first.
            mPendingAction = action;
            Intent permissionIntent = ReportPermissionActivity.getNewIntent(this, REQ_PERMISSION_SCREEN_COMMAND, this,
                    ReportConst.PermissionCode.REQ_SCREEN_PERMISSION);
            startActivity(permissionIntent);
        }

        // The system won't recreate this service after killing it, so a pending action is lost
        // with it.
        return START_NOT_STICKY;
    }

    @Override
    public void onGrant(int requestCode, ReportConst.PermissionCode[] permissions) {
        if (requestCode == REQ_PERMISSION_SCREEN_COMMAND) {
            // 화면 녹화 포그라운드 서비스는 동의를 받은 뒤에만 시작할 수 있다.
            startForegroundNotification();
            // A null pending action runs nothing, but the service is still in the foreground.
            command(mPendingAction);
            mPendingAction = null;
        }
    }

    @Override
    public void onDenied(int requestCode, ReportConst.PermissionCode permission) {
        if (requestCode == REQ_PERMISSION_SCREEN_COMMAND) {
            mPendingAction = null;
            Toast.makeText(this, getString(R.string.err_denied_screen_permission), Toast.LENGTH_SHORT).show();
            // On denial nothing runs, so the service stops itself.
            stopSelf();
        }
    }

    private void command(String action) {
        if (ReportIntentConst.Action.ACTION_COLLECT_CAPTURE.equals(action)) {
            ScreenHelper.getInstance().capture(this, mCaptureHandler);

        } else if (ReportIntentConst.Action.ACTION_COLLECT_START_RECORD.equals(action)) {
            // A failed start only shows a toast; the service keeps running.
            if (!ScreenHelper.getInstance().startRecorder(this)) {
                Toast.makeText(this, ReportConst.ResultCode.getErrorMsg(this, ReportConst.ResultCode.RSLT_ERR_FAIL_START_RECORD), Toast.LENGTH_SHORT).show();
            }

        } else if (ReportIntentConst.Action.ACTION_COLLECT_STOP_RECORD.equals(action)) {
            byte[] videoBytes = ScreenHelper.getInstance().stopRecorder();
            // A null result means no video, and nothing is collected.
            if (videoBytes != null) {
                CollectDataManager.getInstance().collectVideo(videoBytes);
            }
        }
    }

    private void startForegroundNotification() {
        String channelId = ReportConfig.getInstance().NOTIFICATION_CHANNEL_ID;
        NotificationManager notiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; the lookup creates the channel once and reuses it
        // after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notiManager != null && notiManager.getNotificationChannel(channelId) == null) {
                notiManager.createNotificationChannel(new NotificationChannel(channelId,
                        ReportConfig.getInstance().NOTIFICATION_CHANNEL_TITLE, NotificationManager.IMPORTANCE_HIGH));
            }
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(ReportConfig.getInstance().NOTIFICATION_IC_RES_ID)
                .setContentText(getString(R.string.msg_start_collection))
                .build();

        // From Android Q the service type must be given, and media projection is the type that
        // screen capture needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
