package com.selrora.bizzeropay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.IntroActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.StandInApp;
import unnamed.BrandResponseRecord;
import unnamed.DeviceInfo;
import unnamed.LoginResultCallback;
import unnamed.MessageWithFields;
import unnamed.ResponseHandler;
import unnamed.ResultRecords;
import unnamed.UpdateManager;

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
        StandInApp.returnResult(intro, main.get(), IntroActivity.class);
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void loginAnswerLeadsToTheHomeScreenWithTheMembersMenuAndName() throws Exception {
        String member = app.signUp("Hong Gildong");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();

        // what the intro's two version requests hand to UpdateManager
        JSONObject config = app.tx("", null);
        UpdateManager.getInstance().init(activity, new BrandResponseRecord(config));
        UpdateManager.getInstance().setSettings(activity, new ResultRecords(config));

        // the login as MainActivity starts it, and the server's answer to its message
        activity.startLogin(member, "");
        StandInApp.idle();
        MessageWithFields login = new MessageWithFields();
        login.putThirdValue(member);
        login.putSecondValue("");
        login.putFirstValue("");
        JSONObject answer = app.tx("", login);
        new LoginResultCallback(new ResponseHandler(DeviceInfo.getInstance(activity), member, ""))
                .onTxResult(activity, "", answer);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.selrora.bizzeropay.action_cmpl_login", home.getAction());
        main.newIntent(home);
        StandInApp.idle();

        ViewGroup menu = activity.findViewById(R.id.main_menu_contianer);
        assertEquals(1, menu.getChildCount());
        activity.openMainMenu();
        assertEquals("Hong Gildong", ((TextView) activity.findViewById(R.id.tv_side_user_nm)).getText().toString());
    }
}
