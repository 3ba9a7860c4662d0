/*
 * Offers a chooser for sending a saved report zip. The file path comes from an intent extra, and
 * the file is turned into a content URI through SmartFileProvider with the package name plus the
 * suffix as authority. The send intent carries the file, its name as subject and, when one is
 * configured, the report email as recipient. The activity closes when the path is missing or the
 * file doesn't exist, and again when the chooser returns.
 */
package com.brilalin.smart.smart_report.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilalin.smart.smart_report.conf.ReportConfig;
import com.brilalin.smart.smart_report.conf.constant.ReportIntentConst;
import com.brilalin.sws.util.file.SmartFileProvider;

import java.io.File;

/**
 * 저장된 리포트 파일(zip)을 첨부하여 보낼 앱을 고르게 하는 화면 없는 액티비티
 * 리포트 저장 완료 알림을 누르면 열린다. 받는 사람은 ReportConfig 의 리포트 수신 이메일이다.
 */
public class ReportSendActivity extends Activity {
    // SmartFileProvider 의 authority (매니페스트의 provider 와 같아야 한다)
    private static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity doesn't open the chooser again; the chooser's pending result still
        // reaches onActivityResult and closes it.
        if (savedInstanceState == null && !sendReport(getIntent())) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in line with the latest report that was sent.
        setIntent(intent);
        sendReport(intent);
    }

    private boolean sendReport(Intent intent) {
        String filePath = intent.getStringExtra(ReportIntentConst.Extras.EXTRA_REPORT_FILE_PATH);
        if (TextUtils.isEmpty(filePath)) return false;

        File reportFile = new File(filePath);
        if (!reportFile.exists()) return false;

        // For package a.b the authority is a.b.fileprovider.
        Uri fileUri = SmartFileProvider.getUriForFile(this, getPackageName() + FILE_PROVIDER_AUTHORITY_SUFFIX, reportFile);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("application/zip");
        sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, reportFile.getName());
        String email = ReportConfig.getInstance().getRECV_DATA_EMAIL(this);
        if (!TextUtils.isEmpty(email)) {
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        // Lets the receiving app read the content URI.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(Intent.createChooser(sendIntent, reportFile.getName()), ReportIntentConst.ActRequestCode.REQ_ACT_CONtENT_CHOOSER);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 보내기를 마쳤거나 취소하면 닫는다.
        if (requestCode == ReportIntentConst.ActRequestCode.REQ_ACT_CONtENT_CHOOSER) {
            finish();
        }
    }
}
