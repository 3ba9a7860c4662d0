/*
 * Contract for collecting a log, taking a capture and starting or stopping recording, each
 * returning a ResultCode.
 */
package com.brilalin.smart.smart_report.collection;

import com.brilalin.smart.smart_report.conf.constant.ReportConst;

public interface CollectionCommand {
    ReportConst.ResultCode collectLog();
    ReportConst.ResultCode collectCapture();
    ReportConst.ResultCode startRecording();
    ReportConst.ResultCode stopRecording();
}
