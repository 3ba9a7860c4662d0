/*
 * Constant preference keys for the report settings, plus two enums pairing names with integer
 * codes: permission request codes and the results of collection commands. Each enum has a lookup
 * back from its integer, and result codes can be turned into a localized error message.
 */
package com.brilalin.smart.smart_report.conf.constant;

import android.content.Context;

import com.brilalin.smart.smart_report.R;

public class ReportConst {

    public static class Preference {

        public static final String KEY_PREF_UID  = "KEY_PREF_UID";
        public static final String KEY_PREF_DIR_REPORT_PATH = "KEY_PREF_DIR_REPORT_PATH";
        /**
         * The key text, including its casing, must stay exactly as is, or values already stored
         * under it will no longer be found.
         */
        public static final String KEY_PREF_LOCAL_StORE_PERIOD_DAYS = "KEY_PREF_LOCAL_StORE_PERIOD_DAYS";

        public static final String KEY_PREF_RECV_EMAIL = "KEY_PREF_RECV_EMAIL";

    }


    public enum PermissionCode {
        REQ_OVERLAY_PERMISSION(1000),
        REQ_SCREEN_PERMISSION(1001),
        REQ_STORAGE_PERMISSION(1002),
        REQ_PHONE_STATE_PERMISSION(1003)
        ;

        private int code;

        PermissionCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Linear search over the constants; an unknown code such as 999 returns null, so callers
         * must check for it.
         */
        public static PermissionCode find(int code) {
            for(PermissionCode t : values()) {
                if(t.getCode() == code) return t;
            }
            return null;
        }
    }

    public enum ResultCode {
        /**
         * Success is 0; collecting-state errors use 9000–9001 and recording errors 9010–9012.
         */
        RSLT_SUCCESS(0)

        , RSLT_ERR_STATE_ALREADY_COLLECTING(9000)
        , RSLT_ERR_STATE_NOT_COLLECTING(9001)

        , RSLT_ERR_STATE_ALREADY_RECORDING(9010)
        , RSLT_ERR_STATE_NOT_RECORDING(9011)
        , RSLT_ERR_FAIL_START_RECORD(9012);

        private int code;

        ResultCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Returns null for any integer not listed, e.g. find(1) gives null.
         */
        public static ResultCode find(int code) {
            for(ResultCode t : values()) {
                if(t.getCode() == code) return t;
            }
            return null;
        }

        /**
         * Success and any code not listed give the empty string; the context is only needed to
         * read the string resources.
         */
        public static String getErrorMsg(Context context, ResultCode code) {
            return code == RSLT_ERR_STATE_ALREADY_COLLECTING ? context.getString(R.string.err_msg_collecting_state)
                    : code ==RSLT_ERR_STATE_NOT_COLLECTING ? context.getString(R.string.err_msg_not_collecting_state)
                    : code == RSLT_ERR_STATE_ALREADY_RECORDING ? context.getString(R.string.err_msg_start_recording_state)
                    : code == RSLT_ERR_STATE_NOT_RECORDING ? context.getString(R.string.err_msg_stop_recording_state)
                    : code == RSLT_ERR_FAIL_START_RECORD ? context.getString(R.string.msg_fail_start_recording) : "";
        }


    }
}
