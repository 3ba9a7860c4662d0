package com.selrora.bizzeropay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.IntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.StandInApp;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private StandInApp app;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void launcherRunsTheIntroWhichEndsAtItsFirstRequest() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        IntroActivity intro = StandInApp.follow(main.get(), IntroActivity.class).get();

        // the version request can't be built (its user-agent property name is blank), so the intro
        // reports the failure and ends cancelled, and the launcher closes with it
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).getResultCode());
        StandInApp.returnResult(intro, main.get());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void loginAnswerLeadsToTheHomeScreenWithTheMembersMenuAndName() throws Exception {
        String member = app.signUp("Hong Gildong");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();

        // what the intro's version requests hand to UpdateManager, then the login as MainActivity
        // starts it with the server's answer to its message handed to LoginResultCallback
        app.loadSettings(activity);
        app.logIn(main, member);

        ViewGroup menu = activity.findViewById(R.id.main_menu_contianer);
        assertEquals(1, menu.getChildCount());
        activity.openMainMenu();
        assertEquals("Hong Gildong", ((TextView) activity.findViewById(R.id.tv_side_user_nm)).getText().toString());
    }

    @Test
    public void brandLinkWithoutItsSecondPartIsDroppedAndTheHomeScreenStays() throws Exception {
        String member = app.signUp("Hong Gildong");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        app.loadSettings(main.get());
        // what a brand-detail scheme link leaves for the home screen, here with its gift number missing
        MemoryPreferenceDelegator.getInstance().put("KEY_SCHEME_BRAND_DETAIL", "bgcId=B0001");
        app.logIn(main, member);

        assertFalse(MemoryPreferenceDelegator.getInstance().contains("KEY_SCHEME_BRAND_DETAIL"));
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.main_menu_contianer)).getChildCount());
    }
}
