/*
 * Exercises WebActivity and ZeroPayWebActivity against a fixed local server address, which is set
 * as the bizzeropay.server property before AppConfig.init runs. Each test opens a screen with an
 * EXTRA_WEB_VIEW_URL and then either checks the URL its web view loaded, or sends a JSON action
 * through the bridge with callFromPage and reads back what the app last loaded into the page with
 * lastScript. The actions cover an alert whose close calls the page back, a value saved and read
 * again across a process restart, a return to the main screen, and a callback delivered by a new
 * intent.
 */
package com.selrora.bizzeropay.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.brilalin.jex.ui.JexWebView;
import com.selrora.bizzeropay.ui.main.MainActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.selrora.bizzeropay.web.ui.ZeroPayWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.StandInApp;
import unnamed.AppConfig;

/**
 * Web screens and the page bridge. The page's data keys are hidden ("") in the action code, so a
 * page sends its values under the key "".
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * The base address for every test; relative paths are joined onto it.
     */
    private static final String SERVER = "http://localhost:8089/";

    @Before
    public void pointAtServer() {
        System.setProperty("bizzeropay.server", SERVER);
        // Called after setProperty, so the configuration is built with SERVER already in place.
        AppConfig.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearServer() {
        // Cleared so the address does not carry over into later test classes.
        System.clearProperty("bizzeropay.server");
    }

    private <T extends WebActivity> T open(Class<T> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("EXTRA_WEB_VIEW_URL", url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private JexWebView callFromPage(WebActivity screen, String action, String value) {
        JexWebView webView = screen.webContainer.getWebView();
        // Builds the bridge message by string concatenation, so action and value must not contain
        // quotes or backslashes; requestId is always 1.
        webView.getBridge().iWebAction("{\"action\":\"" + action + "\",\"requestId\":\"1\",\"data\":{\"\":\"" + value + "\"}}");
        // Lets the bridge's posted work finish before the caller inspects the web view.
        StandInApp.idle();
        return webView;
    }

    private static String lastScript(JexWebView webView) {
        // Returns the last URL the shadow web view recorded, which the tests treat as what the app
        // last sent to the page.
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void screenOpenedWithPathLoadsItOnWebServer() {
        WebActivity screen = open(WebActivity.class, "/zero_gift_join.act");
        assertEquals(SERVER + "zero_gift_join.act", lastScript(screen.webContainer.getWebView()));
    }

    @Test
    public void alertActionShowsMessageAndCallsPageBack() {
        WebActivity screen = open(WebActivity.class, SERVER + "WEB_PUB_0001_01.act");
        JexWebView webView = callFromPage(screen, "4001", "onAlertClosed");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("onAlertClosed", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInApp.idle();
        // Only the start of the script is checked, since the callback name is followed by more
        // text.
        assertTrue(lastScript(webView).startsWith("onAlertClosed"));
    }

    @Test
    public void valueSavedByPageIsReadBackIntoCallbackAfterARestart() throws Exception {
        WebActivity screen = open(WebActivity.class, SERVER + "WEB_GIT_0001_01.act");
        // With nothing stored yet, action 8001 with "saved" loads just "saved"; once 8000 has
        // stored "saved", the same call loads "savedsaved", the callback name followed by the
        // stored value.
        callFromPage(screen, "8001", "saved");
        assertEquals("saved", lastScript(screen.webContainer.getWebView()));

        callFromPage(screen, "8000", "saved");
        // Drops the in-memory process state, so the second read has to come from what action 8000
        // persisted.
        StandInApp.forgetProcess();
        screen = open(WebActivity.class, SERVER + "WEB_GIT_0001_01.act");
        JexWebView webView = callFromPage(screen, "8001", "saved");
        assertEquals("savedsaved", lastScript(webView));
    }

    @Test
    public void goToMainActionOpensMainScreen() {
        WebActivity screen = open(WebActivity.class, SERVER + "WEB_PUB_0001_01.act");
        callFromPage(screen, "6000", "");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void callbackBroughtBackByIntentRunsInPage() {
        ActivityController<ZeroPayWebActivity> controller = Robolectric.buildActivity(ZeroPayWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZeroPayWebActivity.class)
                        .putExtra("EXTRA_WEB_VIEW_URL", SERVER + "WEB_PUB_0001_01.act")).setup();

        // A second intent to the running screen carries a callback name and its data; the page
        // receives them joined, as onPaidok.
        controller.newIntent(new Intent()
                .putExtra("EXTRA_WEB_CALLBACK", "onPaid")
                .putExtra("EXTRA_WEB_CALLBACK_DATA", "ok"));
        StandInApp.idle();

        assertEquals("onPaidok", lastScript(controller.get().webContainer.getWebView()));
    }
}
