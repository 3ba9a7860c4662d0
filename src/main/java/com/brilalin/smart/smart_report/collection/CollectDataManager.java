/*
 * Gathers debug data for a report in one shared instance. Log snapshots, screen-capture images and
 * recorded video bytes each go into their own keyed collection. The three collections are then
 * merged into one map from relative File to bytes, which saveReport hands to a ReportSaveThread to
 * write. hasCollectData gates both the merge and the save, so an empty session yields an empty map
 * and a failure callback without any thread being started. initData can be called at any time to
 * start over.
 */
package com.brilalin.smart.smart_report.collection;

import android.content.Context;

import com.brilalin.smart.smart_report.ReportSaveThread;
import com.brilalin.smart.smart_report.collection.data.CaptureCollection;
import com.brilalin.smart.smart_report.collection.data.LogCollection;
import com.brilalin.smart.smart_report.collection.data.VideoCollection;
import com.brilalin.smart.smart_report.dara.LogInfo;
import com.brilalin.sws.log.DevLog;

import java.io.File;
import java.util.HashMap;

public class CollectDataManager {

    //#############################################################################
    // 싱글톤
    //#############################################################################

    private static CollectDataManager mInstance;

    /**
     * Lazily creates the instance; synchronized so two threads calling at once cannot each build
     * one and split collected data between separate managers.
     */
    public static synchronized CollectDataManager getInstance() {
        if(mInstance == null) mInstance = new CollectDataManager();
        return mInstance;
    }

    //#############################################################################
    // 데이터 수집 객체
    //#############################################################################

    private LogCollection mLogCollection;
    private CaptureCollection mCaptureCollection;
    private VideoCollection mVideoCollection;

    //#############################################################################
    // 생성자
    //#############################################################################

    private CollectDataManager() {
        initData();
    }

    /**
     * Replaces the collections rather than clearing them, so a caller still holding a collection
     * from an earlier getter keeps the old data while the manager starts empty.
     */
    public void initData() {
        mLogCollection = new LogCollection();
        mCaptureCollection = new CaptureCollection();
        mVideoCollection = new VideoCollection();
    }

    //#############################################################################
    // 수집 정보
    //#############################################################################

    public boolean hasCollectData() {
        // True as soon as any one of the three collections has at least one entry.
        return !getLogCollection().isEmpty() || !getCaptureCollection().isEmpty() || !getVideoCollection().isEmpty();
    }

    //#############################################################################
    // 로그 정보 수집
    //#############################################################################

    public void collectLog(Context context) {
        // Each call stores a separate snapshot: a LogInfo built from the context, carrying the log
        // text DevLog has printed so far.
        LogInfo logInfo = new LogInfo(context);
        logInfo.setLog(DevLog.getPrintLog());
        mLogCollection.collection(logInfo);
    }

    public LogCollection getLogCollection() {
        return mLogCollection;
    }

    //#############################################################################
    // 화면 촬영 정보(이미지) 수집
    //#############################################################################

    public void collectCapture(byte[] data) {
        // Stored under a name built from the current date-time; if two calls produce the same
        // timestamp text, the later image replaces the earlier one.
        mCaptureCollection.collection(data);
    }

    public CaptureCollection getCaptureCollection() {
        return mCaptureCollection;
    }


    //#############################################################################
    // 화면 녹화 정보(동영상) 수집
    //#############################################################################

    public void collectVideo(byte[] data) {
        mVideoCollection.collection(data);
    }

    public VideoCollection getVideoCollection() {
        return mVideoCollection;
    }


    //#############################################################################
    // 수집한 데이터 리포트 파일로 전환
    //#############################################################################

    public HashMap<File, byte[]> getCollectFileData() {
        HashMap<File, byte[]> collectFileMap = new HashMap<>();
        // Entries from the three collections sit under different directory names (Log, Capture,
        // Video), so the putAll calls do not overwrite each other.
        if(hasCollectData()) {
            collectFileMap.putAll(getLogCollection().getFileData());
            collectFileMap.putAll(getCaptureCollection().getFileData());
            collectFileMap.putAll(getVideoCollection().getFileData());
        }

        return collectFileMap;
    }

    //#############################################################################
    // 리포트 파일 저장
    //#############################################################################

    public void saveReport(Context context, ReportSaveThread.Callback callback) {
        if(hasCollectData()) {
            // The file map is built here, on the calling thread, before the save thread starts.
            ReportSaveThread reportSaveThread = new ReportSaveThread(context, getCollectFileData());
            if (callback != null) reportSaveThread.setCallback(callback);
            reportSaveThread.start();
        } else {
            // With nothing collected, the callback runs at once on the caller's thread with false
            // and null.
            if(callback != null) callback.onComplete(false, null);
        }
    }

}
