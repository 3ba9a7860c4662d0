/*
 * Drives the settings hub end to end under Robolectric. Each test signs up a member through
 * StandInApp, opens the home screen, loads a settings answer into UpdateManager, logs in and
 * follows the side menu's first row to SettingMainActivity. The helpers openHub and clickMenu work
 * on the hub's ListView and GridView, which have to be populated before item clicks can reach any
 * row or tile. The tests check the menu titles and service tiles, how the availability flags gate
 * a service, and screens whose setup stops inside NetworkRequester. They also follow the app-lock
 * switch through the PIN screen and walk the resignation flow, which clears the stored member code
 * and ends the app.
 */
package com.selrora.bizzeropay.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.main.MainActivity;
import com.selrora.bizzeropay.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.ui.popup.MemberResignCmplPopup;
import com.selrora.bizzeropay.ui.setting.push.SettingPushActivity;
import com.selrora.bizzeropay.ui.setting.service.franchise.MyFranchiseActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import testsupport.ExitGuard;
import testsupport.StandInApp;
import unnamed.BrandResponseRecord;
import unnamed.ConfigMessage;
import unnamed.ResultRecords;
import unnamed.UpdateManager;

/**
 * Robolectric provides activities, dialogs, preferences and the main looper on the JVM, so these
 * screens run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Created again before each test and stopped after it.
     */
    private StandInApp app;
    /**
     * The member code returned by signUp; openHub stores it under KEY_PREF_LGN_USER_ID and logs in
     * with it.
     */
    private String member;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
    }

    @After
    public void tearDown() {
        // Uninstalled before the app is stopped, so the exit hook that the leave-service test
        // installs is gone before teardown and later tests.
        ExitGuard.uninstall();
        app.stop();
    }

    /** The settings hub, reached from the home screen's side menu after the start and login (see AppStartTest). */
    private SettingMainActivity openHub(JSONObject config) throws Exception {
        // The sign-up runs before MainActivity is built, so the member already exists when logIn
        // runs below.
        member = app.signUp("Hong Gildong");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // the code check of the sign-up keeps the member code
        PreferenceDelegator.getInstance(main).put("KEY_PREF_LGN_USER_ID", member);
        // The brand record and the settings records are both built from the same JSON answer,
        // which is how a test that edits my_franchise_svc changes what the hub's service grid
        // shows.
        UpdateManager.getInstance().init(main, new BrandResponseRecord(config));
        UpdateManager.getInstance().setSettings(main, new ResultRecords(config));
        app.logIn(controller, member);
        // The side menu has to be open for its rows to exist; the first row must read Settings, or
        // the test fails here before any click.
        main.openMainMenu();
        ViewGroup sideMenu = main.findViewById(R.id.ll_side_menu_list);
        assertEquals("Settings", ((TextView) sideMenu.getChildAt(0)).getText().toString());
        sideMenu.getChildAt(0).performClick();
        SettingMainActivity hub = StandInApp.follow(main, SettingMainActivity.class).get();
        // Robolectric does not lay out adapter views by itself, so the rows and tiles are
        // populated here; without this step getChildAt and performItemClick find nothing.
        shadowOf((ListView) hub.findViewById(R.id.lv_setting_menu)).populateItems();
        shadowOf((GridView) hub.findViewById(R.id.gv_service)).populateItems();
        // Drops the intents left over from login and navigation, so each test's
        // getNextStartedActivity sees only the intents its own clicks start.
        shadowOf(hub).clearNextStartedActivities();
        return hub;
    }

    /**
     * Clicks a settings row by adapter position: 0 app lock, 1 payment PIN, 2 notifications, 3
     * leave the service, 4 version, the same order the title test checks.
     */
    private static void clickMenu(SettingMainActivity hub, int position) {
        shadowOf((ListView) hub.findViewById(R.id.lv_setting_menu)).performItemClick(position);
    }

    @Test
    public void hubListsTheSettingsAndTheServicesTheServerShows() throws Exception {
        SettingMainActivity hub = openHub(app.tx("", null));

        ListView menu = hub.findViewById(R.id.lv_setting_menu);
        // Sized from the populated rows, so the expected list below also checks how many rows
        // populateItems created.
        String[] titles = new String[menu.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu_nm)).getText().toString();
        }
        assertEquals(Arrays.asList("App lock", "Payment PIN", "Notifications", "Leave the service", "Version"), Arrays.asList(titles));
        // the version row shows the app's version instead of an arrow, and opens nothing
        assertEquals(View.VISIBLE, menu.getChildAt(4).findViewById(R.id.tv_ver_info).getVisibility());
        assertEquals(View.GONE, menu.getChildAt(4).findViewById(R.id.iv_right_arrow).getVisibility());
        clickMenu(hub, 4);
        assertNull(shadowOf(hub).getNextStartedActivity());

        // the settings answer shows my_franchise_svc: its tile opens the linked stores' list
        GridView services = hub.findViewById(R.id.gv_service);
        // A count of one means my_franchise_svc is the only service this answer shows.
        assertEquals(1, services.getCount());
        shadowOf(services).performItemClick(0);
        Intent franchise = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyFranchiseActivity.class.getName(), franchise.getComponent().getClassName());
        assertEquals("com.selrora.bizzeropay.action_my_franchise_list_and_modify", franchise.getAction());
    }

    @Test
    public void aServiceTheServerMarksUnavailableShowsItsMessageInstead() throws Exception {
        JSONObject config = app.tx("", null);
        // Turns the only service off and sets the text the hub must show in its place; put returns
        // the same object, so both fields are set in one chain.
        config.getJSONObject("my_franchise_svc").put("c_available_service", false).put("c_available_act", "Opens in May");
        SettingMainActivity hub = openHub(config);

        shadowOf((GridView) hub.findViewById(R.id.gv_service)).performItemClick(0);
        // No intent is started: the unavailable tile only opens an AlertDialog whose message is
        // the c_available_act text.
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals("Opens in May", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /**
     * Payment PIN, notifications and my franchises build a NetworkRequester on open: its constructor reads the system property
     * whose name the first commit leaves blank, so they stop there, after their layouts are set.
     */
    @Test
    public void screensThatBuildARequesterOnOpenStopThereAfterTheirLayouts() throws Exception {
        SettingMainActivity hub = openHub(app.tx("", null));

        clickMenu(hub, 1); // the login info's payment-PIN flag (a blank key) reads as registered
        // The hub only records the intent, so the screen is built from it here, letting
        // assertStopsAtRequester run setup itself and catch what it throws.
        ActivityController<SettingTranPinActivity> tranPin = Robolectric.buildActivity(SettingTranPinActivity.class, shadowOf(hub).getNextStartedActivity());
        assertStopsAtRequester(tranPin, R.id.btn_switch_tran_bio);

        clickMenu(hub, 2);
        ActivityController<SettingPushActivity> push = Robolectric.buildActivity(SettingPushActivity.class, shadowOf(hub).getNextStartedActivity());
        assertStopsAtRequester(push, R.id.btn_switch_push_setting);

        shadowOf((GridView) hub.findViewById(R.id.gv_service)).performItemClick(0);
        ActivityController<MyFranchiseActivity> franchise = Robolectric.buildActivity(MyFranchiseActivity.class, shadowOf(hub).getNextStartedActivity());
        assertStopsAtRequester(franchise, R.id.recycler_franchise);
        assertNotNull(franchise.get().binding.getMyOnClick()); // the data binding took the layout
    }

    /**
     * Checks three things: setup throws IllegalArgumentException, one frame of its stack belongs
     * to unnamed.NetworkRequester, and the view with layoutViewId already exists, so the failure
     * came after the layout was set.
     */
    private static void assertStopsAtRequester(ActivityController<?> screen, int layoutViewId) {
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, screen::setup);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().equals("unnamed.NetworkRequester")));
        assertNotNull(screen.get().findViewById(layoutViewId));
    }

    @Test
    public void appLockSwitchAsksThePinScreenAndTurnsBackWhenCancelled() throws Exception {
        SettingMainActivity hub = openHub(app.tx("", null));
        clickMenu(hub, 0);
        SettingPinLockActivity lock = StandInApp.follow(hub, SettingPinLockActivity.class).get();
        Switch pinLock = lock.findViewById(R.id.btn_switch_pin_setting);
        // the lock's "Y" is blank, so the unset setting reads as on
        assertTrue(pinLock.isChecked());

        // Turning the switch off does not change the setting at once; it starts
        // PinLockSettingActivity for a result.
        pinLock.performClick();
        ShadowActivity.IntentForResult off = shadowOf(lock).getNextStartedActivityForResult();
        assertEquals(PinLockSettingActivity.class.getName(), off.intent.getComponent().getClassName());
        // The request code and the intent's action carry the same value, so the result can be
        // matched by either.
        assertEquals(8466, off.requestCode);
        assertEquals("8466", off.intent.getAction());
        // A cancelled PIN screen must leave the switch checked, since the lock stays on.
        shadowOf(lock).receiveResult(off.intent, Activity.RESULT_CANCELED, null);
        assertTrue(pinLock.isChecked());

        pinLock.performClick();
        off = shadowOf(lock).getNextStartedActivityForResult();
        // An OK result, on the other hand, keeps the switch off.
        shadowOf(lock).receiveResult(off.intent, Activity.RESULT_OK, null);
        // Cleared so that the assertNull below only sees what the PIN-update click starts.
        shadowOf(lock).clearNextStartedActivities();
        // off: changing the PIN is no longer offered
        lock.findViewById(R.id.ll_item_pin_update).performClick();
        assertNull(shadowOf(lock).getNextStartedActivity());
    }

    @Test
    public void leavingTheServiceEndsTheLoginAndTheApp() throws Exception {
        SettingMainActivity hub = openHub(app.tx("", null));
        // Row 3 is leave the service.
        clickMenu(hub, 3);
        MemberOutActivity out = StandInApp.follow(hub, MemberOutActivity.class).get();
        assertEquals("Leave BizZeroPay?", ((TextView) out.findViewById(R.id.tv_member_resign_msg)).getText().toString());
        out.findViewById(R.id.btn_member_resign).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work, so the dialog's positive button has started the PIN verification
        // screen before follow looks for it.
        StandInApp.idle();
        PinTranVerifyActivity verify = StandInApp.follow(out, PinTranVerifyActivity.class).get();
        // The PIN screen is opened with action 8449 for this flow.
        assertEquals("8449", verify.getIntent().getAction());

        // the PIN screen's CFG_000011 message: its flag's encryption names a blank digest algorithm,
        // so the screen stops there; the server is sent what was built before it
        ConfigMessage resign = new ConfigMessage();
        resign.setValue("123456");
        // The call is expected to throw, so resign keeps the value set above and is still sent as
        // the answer below.
        assertThrows(NoSuchAlgorithmException.class, () -> resign.setFlag(false));
        verify.onTxResult(verify, "CFG_000011", app.tx("CFG_000011", resign));
        // After handling the CFG_000011 answer, the PIN screen sets RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // Delivers the PIN screen's result to the leave screen, which then finishes and empties
        // the stored member code.
        StandInApp.returnResult(verify, out);
        assertTrue(out.isFinishing());
        // The stored member code reads back as an empty string, not as a missing key.
        assertEquals("", PreferenceDelegator.getInstance(out).get("KEY_PREF_LGN_USER_ID"));
        MemberResignCmplPopup done = StandInApp.follow(out, MemberResignCmplPopup.class).get();
        assertEquals("You have left BizZeroPay. Thank you for using BizZeroPay.",
                ((TextView) done.findViewById(R.id.tv_msg_memb_resign_cmpl)).getText().toString());
        // Installed just before the confirm click, whose exit the next line expects to see as
        // ExitGuard.Exit; tearDown uninstalls it.
        ExitGuard.install();
        assertThrows(ExitGuard.Exit.class, () -> done.findViewById(R.id.btn_confirm).performClick());
    }
}
