/*
 * Groups the intent action names for capture and recording start or stop, the extra key carrying a
 * report file path, and activity request and result codes.
 */
package com.brilalin.smart.smart_report.conf.constant;

import android.app.Activity;

public class ReportIntentConst {

    public static class Action {

        public static final String ACTION_COLLECT_CAPTURE = "com.brilalin.smart.smart_report.ACTION_COLLECT_CAPTURE";
        public static final String ACTION_COLLECT_START_RECORD = "com.brilalin.smart.smart_report.ACTION_COLLECT_START_RECORD";
        public static final String ACTION_COLLECT_STOP_RECORD = "com.brilalin.smart.smart_report.ACTION_COLLECT_STOP_RECORD";

    }

    public static class Extras {

        public static final String EXTRA_REPORT_FILE_PATH = "EXTRA_REPORT_FILE_PATH";

    }

    public static class ActRequestCode {

        /**
         * Differs from the 1000–1003 permission request codes in ReportConst, so results for both
         * can be told apart by code.
         */
        public static final int REQ_ACT_CONtENT_CHOOSER = 8192;

    }

    public static class ActResultCode {
        /**
         * Mirrors Activity's own result constants, so comparisons against these match what the
         * framework delivers.
         */
        public static final int RES_ACT_CANCELED = Activity.RESULT_CANCELED;
        public static final int RES_ACT_OK = Activity.RESULT_OK;
    }

    public static class PermissionRequestCode {


    }
}
