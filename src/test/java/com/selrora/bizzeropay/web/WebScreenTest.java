package com.selrora.bizzeropay.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilalin.jex.ui.JexWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionErrorMessages;
import unnamed.AppConfig;
import unnamed.WebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    @Before
    public void pointAtServer() {
        System.setProperty("bizzeropay.server", "http://localhost:8089/");
        AppConfig.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearServer() {
        System.clearProperty("bizzeropay.server");
    }

    private JexWebView open(String url) {
        Bundle extras = new Bundle();
        extras.putString("EXTRA_WEB_VIEW_URL", url);
        WebViewFragment container = new WebViewFragment();
        container.setArguments(extras);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        return container.getWebView();
    }

    private void callFromPage(JexWebView webView, String json) {
        webView.getBridge().iWebAction(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pathFromExtrasLoadsOnWebServer() {
        JexWebView webView = open("/zero_gift_join.act");
        assertEquals("http://localhost:8089/zero_gift_join.act", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unknownActionIsAnsweredWithBridgeError() {
        JexWebView webView = open("http://localhost:8089/WEB_PUB_0001_01.act");
        callFromPage(webView, "{\"action\":\"9999\",\"requestId\":\"7\",\"data\":{}}");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(ActionErrorMessages.UNDEFINED_CODE_MSG));
        assertTrue(message, message.contains(ActionErrorMessages.ERR_CODE_1));
    }
}
