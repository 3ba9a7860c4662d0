/*
 * Robolectric tests of the shared ReportCollection instance. start opens the permission screen and
 * installs the collection as the default crash handler. collectLog adds the log, and stop with a
 * callback saves a zip into the report folder and posts a notification that opens
 * ReportSendActivity. The tests also check that capture and recording collect nothing without a
 * media projection, that a crash is saved before it goes on to the earlier handler, and that stop
 * gives that handler back. Because the instance is shared, setUp empties the report folder and
 * tearDown stops and restores.
 */
package com.brilalin.smart.smart_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brilalin.smart.smart_report.conf.ReportConfig;
import com.brilalin.smart.smart_report.conf.constant.ReportConst;
import com.brilalin.smart.smart_report.conf.constant.ReportIntentConst;
import com.brilalin.smart.smart_report.screen.ScreenHelper;
import com.brilalin.smart.smart_report.screen.ScreenHelperService;
import com.brilalin.smart.smart_report.ui.ReportPermissionActivity;
import com.brilalin.smart.smart_report.ui.ReportSendActivity;
import com.brilalin.sws.log.DevLog;
import com.selrora.bizzeropay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class ReportCollectionTest {
    private Application app;
    private ReportCollection report;
    private Thread.UncaughtExceptionHandler originalHandler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        report = ReportCollection.getInstance(app);
        // Old zips are deleted so the crash test's count of exactly one file sees only its own
        // report. listFiles returns null when the folder doesn't exist yet.
        File[] old = ReportConfig.getInstance().getDIR_REPORT(app).listFiles();
        if (old != null) for (File file : old) file.delete();
    }

    @After
    public void tearDown() {
        // Stopped so that the next test's start begins from a stopped instance.
        if (report.isRunning()) report.stop();
        // start replaces the default crash handler and some tests install their own, so the one
        // the run began with is put back.
        Thread.setDefaultUncaughtExceptionHandler(originalHandler);
    }

    @Test
    public void collectedReportIsSavedAsZipWithAppDeviceAndLogInfoAndOffersItForSending() throws Exception {
        // Logged before start, so the check below shows that the report includes lines written
        // before collection began.
        DevLog.devLog("ReportTest", "screen opened before the report");

        assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.start());
        // start opens the permission screen; only its class name is checked.
        assertEquals(ReportPermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.collectLog());

        File zip = stopAndSave();
        // The zip must be written straight into the report folder, not a subfolder.
        assertEquals(ReportConfig.getInstance().getDIR_REPORT(app), zip.getParentFile());
        String log = readLogEntry(zip);
        assertTrue(log, log.contains("[DeviceInfo]") && log.contains("- osType : Android"));
        assertTrue(log, log.contains("[AppInfo]") && log.contains("- appId : " + app.getPackageName()));
        assertTrue(log, log.contains("screen opened before the report"));

        // The saved-report notification opens the send screen, which attaches the zip through the
        // app's file provider.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads back the intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(ReportSendActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(zip.getAbsolutePath(), open.getStringExtra(ReportIntentConst.Extras.EXTRA_REPORT_FILE_PATH));

        ReportSendActivity send = Robolectric.buildActivity(ReportSendActivity.class, open).create().get();
        // On create, the send screen starts a chooser for a result. The share intent sits inside
        // it as EXTRA_INTENT.
        Intent chooser = shadowOf(send).getNextStartedActivityForResult().intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri attachment = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileprovider", attachment.getAuthority());
        // Only the file name is compared, because the provider path differs from the absolute file
        // path.
        assertTrue(attachment.getPath(), attachment.getPath().endsWith(zip.getName()));

        // a second report a second later (the zip's name counts seconds): its notification opens it
        Thread.sleep(1100);
        report.start();
        report.collectLog();
        File second = stopAndSave();
        assertFalse(second.equals(zip));
        // The notification under the same id 0 now carries the second path, so a new report
        // replaces the earlier notification instead of adding one.
        open = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(second.getAbsolutePath(), open.getStringExtra(ReportIntentConst.Extras.EXTRA_REPORT_FILE_PATH));
    }

    /** Stops the collection and waits for the saved zip. */
    private File stopAndSave() throws InterruptedException {
        // The callback may run off the test thread. The AtomicReference and the latch hand the
        // file back; a failed save counts down without setting it, and assertNotNull then fails.
        final AtomicReference<File> saved = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.stop(new ReportSaveThread.Callback() {
            @Override
            public void onComplete(boolean result, File saveFile) {
                if (result) saved.set(saveFile);
                done.countDown();
            }
        }));
        // The 20-second bound makes a save that never calls back fail the test instead of hanging
        // it.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // By the time the callback has run, the collection must already report itself stopped.
        assertFalse(report.isRunning());
        assertNotNull(saved.get());
        return saved.get();
    }

    @Test
    public void captureAndRecordingWithoutAProjectionCollectNothing() {
        assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.start());
        // consent given, but the system hands no projection for it
        ScreenHelper.getInstance().setScreenPermission(Activity.RESULT_OK, new Intent());
        try {
            assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.collectCapture());
            // collectCapture only starts ScreenHelperService. The test runs the service itself
            // with the intent that was started.
            Intent capture = shadowOf(app).getNextStartedService();
            // Delivers the intent with flags 0 and start id 1. The recording run below uses start
            // id 2.
            Robolectric.buildService(ScreenHelperService.class, capture).create().startCommand(0, 1);
            assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.startRecording());
            Intent record = shadowOf(app).getNextStartedService();
            Robolectric.buildService(ScreenHelperService.class, record).create().startCommand(0, 2);
            // Without a projection, recording shows this failure toast and ScreenHelper stays not
            // recording.
            assertEquals(app.getString(R.string.msg_fail_start_recording), ShadowToast.getTextOfLatestToast());
            assertFalse(ScreenHelper.getInstance().isRecording());
        } finally {
            // ScreenHelper is a singleton, so the permission is cleared here to keep it from
            // reaching later tests.
            ScreenHelper.getInstance().setScreenPermission(0, null);
        }
    }

    @Test
    public void crashHandlerSavesCrashReportThenHandsTheCrashOn() throws Exception {
        final AtomicReference<Throwable> handedOn = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        // Plays the app's earlier handler. start has to keep it and pass crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handedOn.set(e);
                done.countDown();
            }
        });

        report.start();
        // start installs the collection itself as the default handler.
        assertSame(report, Thread.getDefaultUncaughtExceptionHandler());

        RuntimeException crash = new RuntimeException("crash in a screen");
        // Called directly on the test thread. The latch waits until the crash has been passed on
        // to the earlier handler.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertSame(crash, handedOn.get());
        File[] zips = ReportConfig.getInstance().getDIR_REPORT(app).listFiles();
        // Exactly one zip: setUp emptied the folder and this test ran no stop-and-save, so the
        // file is the crash report.
        assertEquals(1, zips.length);
        String log = readLogEntry(zips[0]);
        assertTrue(log, log.contains("[DeviceInfo]") && log.contains("[AppInfo]"));
    }

    @Test
    public void stoppedCollectionGivesTheAppsCrashHandlerBack() {
        Thread.UncaughtExceptionHandler appHandler = (t, e) -> { };
        // Set before start, so start has this handler to save and stop has it to give back.
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        // started and stopped twice: after each stop a crash goes to the app's own handler
        for (int i = 0; i < 2; i++) {
            report.start();
            assertEquals(ReportConst.ResultCode.RSLT_SUCCESS, report.stop());
            // Checked on each round, so a second start must not record the collection itself as
            // the earlier handler.
            assertSame(appHandler, Thread.getDefaultUncaughtExceptionHandler());
        }
    }

    /**
     * Returns the text of the first zip entry named like Log/log_<digits>.txt at any folder depth,
     * read as UTF-8. For example, rpt/Log/log_42.txt matches, while Log/log_.txt and
     * Log/log_42.log do not.
     */
    private static String readLogEntry(File zip) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                if (entry.getName().matches("([^/]+/)*Log/log_\\d+\\.txt")) {
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = in.read(buf)) != -1) bos.write(buf, 0, n);
                        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
                    }
                }
            }
        }
        // Reached only when no entry matches the pattern; the zip path is named in the failure.
        throw new AssertionError("no log file in " + zip);
    }
}
