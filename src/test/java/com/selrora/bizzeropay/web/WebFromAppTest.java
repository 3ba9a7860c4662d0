package com.selrora.bizzeropay.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.IntroActivity;
import com.selrora.bizzeropay.ui.StartAppActivity;
import com.selrora.bizzeropay.ui.main.MainActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.StandInApp;
import unnamed.InitCallback;
import unnamed.SessionTxMessage;

/** Web screens opened by the app itself, on the addresses the stand-in server hands out. */
@RunWith(RobolectricTestRunner.class)
public class WebFromAppTest {
    private StandInApp app;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private String base() {
        return "http://localhost:" + app.server.port() + "/";
    }

    /** The home screen after the intro's session request, whose answer carries `banners` when given, and the login. */
    private MainActivity home(JSONArray banners) throws Exception {
        String member = app.signUp("Hong Gildong");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        app.loadSettings(activity);

        // the intro's session request and the server's answer to it (its banners)
        IntroActivity intro = StandInApp.follow(activity, IntroActivity.class).get();
        SessionTxMessage session = new SessionTxMessage();
        session.setSessionId("token");
        JSONObject answer = app.tx("", session);
        if (banners != null) {
            answer.put("BANNER_IMG_NEW_LIST", banners);
        }
        new InitCallback(intro).onTxResult(intro, "", answer);

        // the login and the home screen it leads to, as AppStartTest
        app.logIn(main, member);
        return activity;
    }

    @Test
    public void homeBannerOpensWebScreenOnItsAddress() throws Exception {
        MainActivity activity = home(null);
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.main_top_banner_container)).getChildAt(0);
        // a second on (the banner's listener ignores a click within a second of the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.getChildAt(0).performClick();

        WebActivity web = StandInApp.follow(activity, WebActivity.class).get();
        assertEquals(base() + "event.act", shadowOf(web.webContainer.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void homeScreenWithoutBannersFromTheServer() throws Exception {
        MainActivity activity = home(new JSONArray());
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.main_top_banner_container)).getChildAt(0);
        assertEquals(0, pager.getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.main_menu_contianer)).getChildCount());
    }

    @Test
    public void startAppScreenLoadsTheSessionsIntroAddress() throws Exception {
        app.loadSettings(RuntimeEnvironment.getApplication());

        StartAppActivity screen = Robolectric.buildActivity(StartAppActivity.class).setup().get();

        assertEquals(base() + "intro.act", shadowOf(screen.webContainer.getWebView()).getLastLoadedUrl());
    }
}
