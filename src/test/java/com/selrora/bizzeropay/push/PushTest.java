/*
 * Robolectric tests of push handling along three paths: a raw FCM intent handed to
 * FCMListenerService, the push broadcast given to the PushReceiver an open screen registered, and
 * the notification's tap intent starting MainActivity. After login, both the dialog's confirm
 * button and the tapped notification must lead MainActivity to open GiftBoxActivity. Pausing the
 * screen must dismiss the dialog and unregister the receiver. Each test gets its own StandInApp
 * for settings and login, stopped in tearDown.
 */
package com.selrora.bizzeropay.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.push.data.PushInfo;
import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.selrora.bizzeropay.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import testsupport.StandInApp;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    // what Firebase hands over: PushInfo reads every field under the key the first commit leaves blank
    private static final String PUSH = "Your gift arrived";

    private StandInApp app;
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A new app per test, so no settings or login carry over from another test.
        app = new StandInApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void pushHandedToTheServiceStopsAtTheNotificationManagersBlankName() {
        FCMListenerService service = Robolectric.buildService(FCMListenerService.class).create().get();
        // The intent carries a message id and the PUSH text under the key PushInfo reads.
        Intent fcm = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:1").putExtra("", PUSH);

        // getSystemService(<blank>) gives null, and showNotification uses it for the channel
        assertThrows(NullPointerException.class, () -> service.handleIntent(fcm));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The throw comes before anything is shown or sent: no notification is posted and no
        // broadcast goes out.
        assertEquals(0, shadowOf(manager).size());
        assertTrue(shadowOf(context).getBroadcastIntents().isEmpty());
    }

    @Test
    public void pushOnAnOpenScreenShowsTheDialogWhoseConfirmTakesTheHomeScreenToTheGiftBox() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Login comes first, because the gift box is only expected for a logged-in user.
        logIn(main);

        // the broadcast as FCMListenerService.sendPushBroadcast builds it, handed to the receiver that
        // BaseActivity registered; Android gives it the registering activity as its context
        Intent push = new Intent("com.selrora.bizzeropay.action_receive_push")
                .putExtra("EXTRA_PUSH_INFO", new PushInfo(Collections.singletonMap("", PUSH)));
        // onReceive is called directly, with the activity as context, just as the framework would
        // call the registered receiver.
        pushReceiver().onReceive(main.get(), push);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows the push text as its message.
        assertEquals(PUSH, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirm click's work run, so the started activity is recorded.
        StandInApp.idle();

        Intent toMain = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The confirm button restarts MainActivity with the push action, carrying the push along.
        assertEquals("com.selrora.bizzeropay.action_receive_push", toMain.getAction());
        // newIntent hands that intent to the running MainActivity, which sends it on toward the
        // gift box.
        main.newIntent(toMain);
        // MainFragment.handlePushControl: the link contains the blank marker, so the gift box opens
        assertGiftBoxOpens(main);
    }

    @Test
    public void tappedNotificationStartingTheAppOpensTheGiftBoxAfterTheLogin() throws Exception {
        // the intent FCMListenerService puts in the notification
        Intent tapped = new Intent(context, MainActivity.class)
                .setAction("com.selrora.bizzeropay.action_receive_push")
                .putExtra("EXTRA_PUSH_INFO", new PushInfo(Collections.singletonMap("", PUSH)));
        // The app is built from the tap intent, so the push is waiting before login happens.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, tapped).setup();
        logIn(main);
        assertGiftBoxOpens(main);
    }

    @Test
    public void leavingTheScreenClosesThePushDialogAndStopsListening() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        pushReceiver().onReceive(main.get(), new Intent("com.selrora.bizzeropay.action_receive_push")
                .putExtra("EXTRA_PUSH_INFO", new PushInfo(Collections.singletonMap("", PUSH))));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        main.pause();
        // Pausing alone dismisses the dialog; the activity is not destroyed.
        assertFalse(dialog.isShowing());
        // After pause, no PushReceiver remains registered, so later pushes don't reach this
        // screen.
        assertTrue(shadowOf(context).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getBroadcastReceiver() instanceof PushReceiver));
    }

    private PushReceiver pushReceiver() {
        // Returns the first registered PushReceiver. setup() leaves the activity resumed, so one
        // must be registered by then.
        for (ShadowApplication.Wrapper wrapper : shadowOf(context).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof PushReceiver) {
                return (PushReceiver) wrapper.getBroadcastReceiver();
            }
        }
        throw new AssertionError("no PushReceiver registered");
    }

    /** The login as in AppStartTest: the server's answers handed to UpdateManager and the login callback. */
    private void logIn(ActivityController<MainActivity> main) throws Exception {
        // Settings are loaded against the activity before the login, which uses a freshly
        // signed-up user.
        app.loadSettings(main.get());
        app.logIn(main, app.signUp("Hong Gildong"));
    }

    private static void assertGiftBoxOpens(ActivityController<MainActivity> main) {
        // Runs main-looper tasks due within the next 400 ms, so a delayed start of the gift box
        // has happened before the check.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(GiftBoxActivity.class.getName(), next.getComponent().getClassName());
    }
}
