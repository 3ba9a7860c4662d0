/*
 * Holds report settings of two kinds. Notification, send-activity and widget resources are set in
 * the constructor as public fields that callers may overwrite. User id, report directory,
 * retention days and recipient email are persisted in the default SharedPreferences. init is meant
 * for startup: it optionally stores a user id, then walks the report directory tree and deletes
 * files older than the retention period. The report directory is worked out and created each time
 * it is read, so it follows the UID saved at that moment.
 */
package com.brilalin.smart.smart_report.conf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brilalin.smart.smart_report.R;
import com.brilalin.smart.smart_report.conf.constant.ReportConst;
import com.brilalin.smart.smart_report.ui.ReportSendActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;
import com.brilalin.sws.util.file.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class ReportConfig {


    //#########################################################################################
    // 싱글톤
    //#########################################################################################

    private static ReportConfig mInstance;


    /**
     * Lazily creates the shared instance, taking the lock only while it is still null; the
     * constructor is public, so other instances can exist and share only the preferences.
     */
    public static ReportConfig getInstance() {
        if(mInstance == null) {
            synchronized (ReportConfig.class) {
                if(mInstance == null) mInstance = new ReportConfig();
            }
        }
        return mInstance;
    }


    //#########################################################################################
    // 실 운영 설정 여부
    //#########################################################################################

    public boolean IS_REAL_CONFIG = true;

    //#########################################################################################
    // 노티피케이션 구성 요소
    //#########################################################################################
    public int NOTIFICATION_IC_RES_ID;
    public String NOTIFICATION_TITLE;
    public String NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_TITLE;


    //#########################################################################################
    // 리포트 전송 액티비티 클래스
    //#########################################################################################
    public Class CLS_SEND_ACTIVITY;


    //#########################################################################################
    // 위젯 메뉴 버튼 리소스
    //#########################################################################################
    public int WIDGET_MENU_BTN_RES_ID;

    //#########################################################################################
    // 녹화 중지 버튼 리소스
    //#########################################################################################
    public int WIDGET_RECORDING_STOP_BTN_RES_ID;


    //#########################################################################################
    // 초기화
    //#########################################################################################

    public ReportConfig(){
        // Defaults come from this library's own drawables and activity; assign the public fields
        // after construction to change them.
        NOTIFICATION_IC_RES_ID = R.drawable.ic_notification;
        NOTIFICATION_TITLE = "";
        NOTIFICATION_CHANNEL_ID = "데이터 수집 알림";
        NOTIFICATION_CHANNEL_TITLE = "데이터 수집 알림";



        CLS_SEND_ACTIVITY = ReportSendActivity.class;

        WIDGET_MENU_BTN_RES_ID = R.drawable.ic_big_plus;
        WIDGET_RECORDING_STOP_BTN_RES_ID = R.drawable.ic_stop_recording;

    }


    public void init(Context context) {
        init(context, null);
    }

    public void init(Context context, String uid) {
        // A null or empty uid leaves the stored UID as it was; storing it first matters because
        // getDIR_REPORT appends the UID to the default path.
        if(!TextUtils.isEmpty(uid)) setUID(context, uid);
        try {
            // Walks every file under the report directory, including subdirectories.
            for(File reportFile : getReportFileList(getDIR_REPORT(context))) {
                long lastModifyTm = reportFile.lastModified();
                long diff = Convert.ComDate.getTimeDiff(lastModifyTm);
                DevLog.devLog("ReportConfig", "int () reportFile Check >> lastModifyTm :: " + lastModifyTm);
                DevLog.devLog("ReportConfig", "int () reportFile Check >> diff :: " + diff);
                // The limit is days times 24, an hour count: with the default of 1 day a file is
                // deleted once diff exceeds 24. Only files are removed; directories stay even when
                // emptied.
                if(diff > getLOCAL_STORE_PERIOD_DAYS(context) * 24) reportFile.delete();
            }
        }catch (Exception e) {
            DevLog.e(e);
        }
    }


    //#########################################################################################
    // Preference
    //#########################################################################################

    private SharedPreferences getPref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private ArrayList<File> getReportFileList(File dir) {
        ArrayList<File> files = new ArrayList<>();
        // listFiles gives null when the path is not a readable directory, which yields an empty
        // list instead of an exception.
        File[] lsFiles = dir.listFiles();
        if(lsFiles != null) {
            for (File file : lsFiles) {
                if (file.isDirectory()) {
                    files.addAll(getReportFileList(file));
                } else {
                    files.add(file);
                }
            }
        }
        return files;
    }

    //#########################################################################################
    // UID
    //#########################################################################################

    public String getUID(Context context) {
        // Returns the empty string when no UID has been stored.
        return getPref(context).getString(ReportConst.Preference.KEY_PREF_UID, "");
    }

    public void setUID(Context context, String uid) {
        // commit writes synchronously, so the new UID is visible to the directory lookup that
        // follows.
        getPref(context).edit().putString(ReportConst.Preference.KEY_PREF_UID, uid).commit();
    }

    //#########################################################################################
    // 수집 데이터 로컬 저장 디렉토리
    //
    // {외부 저장소}/BRILALIN/{패키지명}/{UID}/
    //
    //#########################################################################################

    public File getDIR_REPORT(Context context) {
        // A stored path is used as is, with no UID appended.
        String dir_path = getPref(context).getString(ReportConst.Preference.KEY_PREF_DIR_REPORT_PATH, "");
        if(TextUtils.isEmpty(dir_path)) {
            // Example: no stored path, package pkg, UID u1 gives <external dir>/BRILALIN/pkg/u1;
            // with no UID it stops at /BRILALIN/pkg.
            dir_path = FileUtils.getExternalDir().getAbsolutePath() + "/BRILALIN/" + context.getPackageName();
            if(!TextUtils.isEmpty(getUID(context))) dir_path += "/" + getUID(context);
        }
        File dir_report = new File(dir_path);
        // Reading the directory has the side effect of creating it; the result of mkdirs is not
        // checked.
        if(!dir_report.exists()) dir_report.mkdirs();
        return dir_report;
    }

    public void setDIR_REPORT(Context context, File file) {
        setDIR_REPORT(context, file.getAbsolutePath());
    }

    public void setDIR_REPORT(Context context, String value) {
        // The stored value overrides the default external path and its UID suffix in
        // getDIR_REPORT.
        getPref(context).edit().putString(ReportConst.Preference.KEY_PREF_DIR_REPORT_PATH, value).commit();
    }

    //#########################################################################################
    // 로컬에 저장할 시간 기간
    // 소위 파일을 삭제할때 사용된다.
    //#########################################################################################

    /**
     * 로컬에 저장할 기간을 반환한다.
     * 해당 기간보다 오래된 데이터일 경우 삭제 대상 파일로 처리된다.
     * @return 보관 기간 / 단위 DAY / 기본값 1
     */
    public int getLOCAL_STORE_PERIOD_DAYS(Context context) {
        return getPref(context).getInt(ReportConst.Preference.KEY_PREF_LOCAL_StORE_PERIOD_DAYS, 1);
    }
    public boolean setLOCAL_STORE_PERIOD_DAYS(Context context, int value) {
        // Values below 1 are refused with false, so this setter never stores a period under one
        // day.
        if(value >= 1) {
            getPref(context).edit().putInt(ReportConst.Preference.KEY_PREF_LOCAL_StORE_PERIOD_DAYS, value).commit();
            return true;
        }
        return false;
    }


    //#########################################################################################
    // 리포트 수신자 설정
    //#########################################################################################

    public String getRECV_DATA_EMAIL(Context context) {
        // Returns the empty string when no recipient has been set.
        return getPref(context).getString(ReportConst.Preference.KEY_PREF_RECV_EMAIL, "");
    }

    public void setRECV_DATA_EMAIL(Context context, String email) {
        getPref(context).edit().putString(ReportConst.Preference.KEY_PREF_RECV_EMAIL, email).commit();
    }


}
