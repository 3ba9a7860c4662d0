/*
 * Log report holding raw log bytes. getLog returns the ReportInfo header text as bytes with the
 * stored log appended, so setLog must receive a non-null array before getLog is called.
 */
package com.brilalin.smart.smart_report.dara;

import android.content.Context;

public class LogInfo extends ReportInfo {
    private byte[] log;

    public LogInfo() {
    }

    public LogInfo(Context ctx) {
        super(ctx);
    }

    public byte[] getLog() {
        byte[] abc = this.toString().getBytes();

        byte[] extLog = new byte[abc.length + log.length];
        System.arraycopy(abc, 0, extLog, 0, abc.length);
        System.arraycopy(log, 0, extLog, abc.length, log.length);

        return extLog;
    }

    public void setLog(byte[] log) {
        this.log = log;
    }
}
