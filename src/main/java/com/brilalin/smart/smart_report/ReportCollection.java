/*
 * Runs one report-collection session through a shared static instance. start installs the instance
 * as the default uncaught exception handler, then either starts the widget service or opens the
 * permission screen. While the session runs, log, capture and recording calls feed
 * CollectDataManager or send actions to ScreenHelperService. stop finishes any recording, restores
 * the previous handler and asks the data manager to save the report. The isRunning flag gates each
 * collection call, so calling them before start returns a not-collecting code, and outcomes are
 * shown as toasts.
 */
package com.brilalin.smart.smart_report;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.brilalin.smart.smart_report.collection.CollectDataManager;
import com.brilalin.smart.smart_report.collection.CollectionCommand;
import com.brilalin.smart.smart_report.conf.constant.ReportConst;
import com.brilalin.smart.smart_report.screen.ScreenHelper;
import com.brilalin.smart.smart_report.screen.ScreenHelperService;
import com.brilalin.smart.smart_report.ui.ReportPermissionActivity;
import com.brilalin.smart.smart_report.ui.WidgetService;
import com.brilalin.sws.log.DevLog;

import java.io.File;

/**
 * 장애, 오류제보 정보 수집 핵심 클래스
 * 외부에서 접근가능한 메소드들을 포함하고 있다.
 */
public class ReportCollection implements CollectionCommand, Thread.UncaughtExceptionHandler {
    private static ReportCollection mInstance;
    private CollectDataManager mDataManager;
    /**
     * The previous default handler, saved by start so that stop can restore it and a crash can be
     * forwarded to it.
     */
    private Thread.UncaughtExceptionHandler mUncaughtExpHandler;
    /**
     * Static and overwritten on every getInstance call, so toasts and intents use the context
     * passed most recently.
     */
    private static Context mContext;
    private final int REQ_REPORT_COLLECT_PERMISSION = 1000;

    private boolean isUseWidget;
    private boolean isRunning = false;

    private ReportCollection() {
    }

    public static synchronized ReportCollection getInstance(Context context) {
        DevLog.devLog("ReportCollection", "ReportCollection isNull :: " + (mInstance == null));
        mContext = context;
        if (mInstance == null) {
            mInstance = new ReportCollection();
        }

        return mInstance;
    }

    /**
     * This instance is installed only between start and stop, so the session is running here. The
     * log is collected and the report saved first, and the crash reaches the previous handler only
     * from the save callback.
     */
    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        throwable.printStackTrace();
        Log.e("CRASH", Log.getStackTraceString(throwable));
        collectLog();
        stop(new ReportSaveThread.Callback() {
            @Override
            public void onComplete(boolean success, File resultFile) {
                mUncaughtExpHandler.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * 정보 수집 시작
     * 화면녹화 위젯 사용은 false
     */
    public ReportConst.ResultCode start() {
        return start(false);
    }

    /**
     * 정보 수집 시작
     * useWidget 이 true 이면 화면녹화 위젯 사용
     */
    public ReportConst.ResultCode start(boolean useWidget) {
        ReportConst.ResultCode rsltCode;
        // 이미 보고서 수집 중인 상태 -> 실패
        if(isRunning()) {
            // Refusing a second start also stops the saved handler from being overwritten with
            // this instance, which would make the crash path forward to itself.
            rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_ALREADY_COLLECTING;

        } else {
            isUseWidget = useWidget;
            mDataManager = CollectDataManager.getInstance();
            mDataManager.initData();
            // Saved before the replacement, because after the next line the default handler is
            // this instance.
            mUncaughtExpHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);

            if(isUseWidget) {
                startWidget();
            } else {
                // Both permission callbacks are empty, so start reports success as soon as the
                // activity is launched, whatever the user chooses.
                Intent intent = ReportPermissionActivity.getNewIntent(mContext, REQ_REPORT_COLLECT_PERMISSION, new ReportPermissionActivity.OnPermissionCallback() {
                    @Override
                    public void onGrant(int requestCode, ReportConst.PermissionCode[] grantCodes) {}

                    @Override
                    public void onDenied(int requestCode, ReportConst.PermissionCode denyCodes) {}

                }, ReportConst.PermissionCode.REQ_PHONE_STATE_PERMISSION, ReportConst.PermissionCode.REQ_STORAGE_PERMISSION);
                mContext.startActivity(intent);
            }

            rsltCode = ReportConst.ResultCode.RSLT_SUCCESS;
        }

        if (rsltCode == ReportConst.ResultCode.RSLT_SUCCESS) {
            isRunning = true;
            showResultToast(mContext.getString(R.string.msg_start_collection));
        } else {
            showResultToast(ReportConst.ResultCode.getErrorMsg(mContext, rsltCode));
        }

        return rsltCode;
    }

    /**
     * 정보 수집 종료
     * 수집한 정보들을 보고서 파일형태로 저장
     */
    public ReportConst.ResultCode stop() {
        return stop(null);
    }

    public ReportConst.ResultCode stop(ReportSaveThread.Callback callback) {
        ReportConst.ResultCode rsltCode;
        // 현재 보고서 수집중인 상태가 아닐경우 -> 실패
        if(!isRunning()) {
            rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_NOT_COLLECTING;
        } else {
            // 현재 녹화 중이라면 녹화 중단 및 저장
            if (ScreenHelper.getInstance().isRecording()) {
                // The recorder is stopped directly here, not through the service, so its bytes can
                // be collected before the report is saved.
                byte[] videoBytes = ScreenHelper.getInstance().stopRecorder();
                mDataManager.collectVideo(videoBytes);
            }

            // 위젯을 이용한 실행 -> 정지
            if (isUseWidget()) {
                stopWidget();
            }

            // Restored before saving, so a crash during the save goes to the previous handler
            // instead of back into this session.
            Thread.setDefaultUncaughtExceptionHandler(mUncaughtExpHandler);
            // The callback is null when this is reached through stop().
            mDataManager.saveReport(mContext, callback);

            rsltCode = ReportConst.ResultCode.RSLT_SUCCESS;
        }

        if (rsltCode == ReportConst.ResultCode.RSLT_SUCCESS) {
            isRunning = false;
            showResultToast(mContext.getString(R.string.msg_stop_collection));
        } else {
            showResultToast(ReportConst.ResultCode.getErrorMsg(mContext, rsltCode));
        }

        return rsltCode;
    }

    private void startWidget() {
        Intent intent = new Intent(mContext, WidgetService.class);
        mContext.startService(intent);
    }

    private void stopWidget() {
        mContext.stopService(new Intent(mContext, WidgetService.class));
    }

    public boolean isUseWidget() {
        return isUseWidget;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * 로그 수집
     */
    @Override
    public ReportConst.ResultCode collectLog() {
        ReportConst.ResultCode rsltCode;
        // 보고서 수집 상태중이 아닐경우 -> 실패
        if(!isRunning()) {
            rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_NOT_COLLECTING;

        } else {
            mDataManager.collectLog(mContext);
            rsltCode = ReportConst.ResultCode.RSLT_SUCCESS;
        }


        if (rsltCode == ReportConst.ResultCode.RSLT_SUCCESS) {
            showResultToast(mContext.getString(R.string.msg_success_collect_log));
        } else {
            showResultToast(ReportConst.ResultCode.getErrorMsg(mContext, rsltCode));
        }

        return rsltCode;
    }

    /**
     * 현재 실행중인 화면 캡쳐 및 저장
     */
    @Override
    public ReportConst.ResultCode collectCapture() {
        // Capture is refused while recording. On success no toast is shown here; only failures are
        // reported.
        ReportConst.ResultCode rsltCode;
        // 보고서 수집 상태중이 아닐경우 -> 실패
        if(!isRunning()) {
            rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_NOT_COLLECTING;

        } else {
            // 이미 화면 녹화중이라면 -> 실패
            if (ScreenHelper.getInstance().isRecording()) {
                rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_ALREADY_RECORDING;
            } else {
                // The capture itself happens in ScreenHelperService, so success here only means
                // the command was sent.
                commandScreenHelper("com.brilalin.smart.smart_report.ACTION_COLLECT_CAPTURE");
                rsltCode = ReportConst.ResultCode.RSLT_SUCCESS;
            }
        }

        if (rsltCode != ReportConst.ResultCode.RSLT_SUCCESS) {
            showResultToast(ReportConst.ResultCode.getErrorMsg(mContext, rsltCode));
        }
        return rsltCode;
    }

    /**
     * 화면 녹화 시작
     */
    @Override
    public ReportConst.ResultCode startRecording() {
        // As with capture, success only means the start command reached the service, and no
        // success toast is shown.
        ReportConst.ResultCode rsltCode;
        // 보고서 수집 상태중이 아닐경우 -> 실패
        if(!isRunning()) {
            rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_NOT_COLLECTING;

        } else {
            // 이미 녹화가 이뤄지고 있는 상태라면 -> 실패
            if (ScreenHelper.getInstance().isRecording()) {
                rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_ALREADY_RECORDING;

            } else {
                commandScreenHelper("com.brilalin.smart.smart_report.ACTION_COLLECT_START_RECORD");
                rsltCode = ReportConst.ResultCode.RSLT_SUCCESS;
            }
        }

        if (rsltCode != ReportConst.ResultCode.RSLT_SUCCESS) {
            showResultToast(ReportConst.ResultCode.getErrorMsg(mContext, rsltCode));
        }
        return rsltCode;
    }

    /**
     * 화면 녹화 정지
     */
    @Override
    public ReportConst.ResultCode stopRecording() {
        ReportConst.ResultCode rsltCode;
        // 보고서 수집 상태중이 아닐경우 -> 실패
        if(!isRunning()) {
            rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_NOT_COLLECTING;

        } else {
            // 녹화가 이뤄지고 있지 않은 상태라면 -> 실패
            if (!ScreenHelper.getInstance().isRecording()) {
                rsltCode = ReportConst.ResultCode.RSLT_ERR_STATE_NOT_RECORDING;

            } else {
                // Stopping goes through the service. stop() instead stops the recorder itself and
                // collects the video.
                commandScreenHelper("com.brilalin.smart.smart_report.ACTION_COLLECT_STOP_RECORD");
                rsltCode = ReportConst.ResultCode.RSLT_SUCCESS;
            }
        }

        if (rsltCode == ReportConst.ResultCode.RSLT_SUCCESS) {
            showResultToast(mContext.getString(R.string.msg_stop_recording));
        } else {
            showResultToast(ReportConst.ResultCode.getErrorMsg(mContext, rsltCode));
        }

        return rsltCode;
    }

    private void showResultToast(String msg) {
        // Exceptions from Toast are swallowed, for example on a thread without a Looper such as a
        // crashing thread, so the caller's flow continues.
        try {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {}
    }

    private void commandScreenHelper(final String serviceCommand) {
        Intent intent = new Intent(mContext, ScreenHelperService.class);
        intent.setAction(serviceCommand);

        // On API 26 and later, background service starts are restricted, so the foreground variant
        // is used. ScreenHelperService must then call startForeground within the system time
        // limit.
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }
}
