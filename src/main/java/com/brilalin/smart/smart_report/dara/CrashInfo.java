/*
 * Crash report that pairs the device and app header from ReportInfo with a Throwable. Both output
 * methods give the header text followed by the Android stack trace string, one as a String and one
 * as bytes in the platform default charset.
 */
package com.brilalin.smart.smart_report.dara;

import android.content.Context;
import android.util.Log;

public class CrashInfo extends ReportInfo {
    private Throwable error;

    public CrashInfo() {
    }

    public CrashInfo(Context ctx) {
        super(ctx);
    }

    public void setException(Throwable error) {
        this.error = error;
    }

    public Throwable getException() {
        return error;
    }

    public String getExceptionLog() {
        return new String(this.toString().getBytes()) + Log.getStackTraceString(error);
    }

    public byte[] getExceptionByte() {
        byte[] log = this.toString().getBytes();
        byte[] stacktrace = Log.getStackTraceString(error).getBytes();

        byte[] newLog = new byte[log.length + stacktrace.length];
        System.arraycopy(log, 0, newLog, 0, log.length);
        System.arraycopy(stacktrace, 0, newLog, log.length, stacktrace.length);
        return newLog;
    }
}
