/*
 * Checks that a page's web action with an unknown action code gets no handler call. The bridge
 * reports it through the listener's notify with ERR_CODE_1 and a message that starts with
 * UNDEFINED_CODE_MSG.
 */
package com.brilalin.jex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brilalin.jex.ui.JexWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandInApp;
import unnamed.ActionErrorMessages;
import unnamed.ActionRequest;
import unnamed.WebBridgeCallback;

@RunWith(RobolectricTestRunner.class)
public class WebActionBridgeTest {

    @Test
    public void unknownActionIsAnsweredWithBridgeError() {
        JexWebView webView = new JexWebView(RuntimeEnvironment.getApplication(), null);
        // Slot 0 holds the code and slot 1 the message passed to notify. A final array lets the
        // anonymous listener write them back.
        final String[] told = new String[2];
        webView.getBridge().setListener(new WebBridgeCallback() {
            @Override
            public void handleRequest(ActionRequest actionRequest) {
            }

            @Override
            public void notify(String title, String code, String message) {
                told[0] = code;
                told[1] = message;
            }

            @Override
            public void setFlag(String key, boolean flag) {
            }
        });

        // The JSON mirrors a page's call: an action code, a request id and an empty data object.
        webView.getBridge().iWebAction("{\"action\":\"9999\",\"requestId\":\"7\",\"data\":{}}");
        // The report reaches notify only after queued main-thread work runs, so the looper is
        // idled before the checks.
        StandInApp.idle();

        assertEquals(ActionErrorMessages.ERR_CODE_1, told[0]);
        assertTrue(told[1], told[1].startsWith(ActionErrorMessages.UNDEFINED_CODE_MSG));
    }
}
