/*
 * Drives the app-lock and payment PIN screens by clicking their keypad's digit buttons. It then
 * builds the config or encrypted message each step would send, gets StandInApp's answer, and
 * passes that answer to the screen's onTxResult or onTxEvent. enter pairs typing with an answer to
 * an EncryptedSendMessage. type only clicks, for steps whose answer the test hands over or refuses
 * itself. open sets an intent action string, and the tests use different strings on the same class
 * to reach the new-PIN, change and verify prompts. setUp signs a member up and logs in with a
 * blank PIN before every test.
 */
package com.selrora.bizzeropay.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.ui.pin.lock.PinLoginActivity;
import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.ui.popup.PinTranSetCmplActPopup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.NoSuchAlgorithmException;

import testsupport.StandInApp;
import unnamed.ConfigSendMessage2;
import unnamed.ConfigTxMessage;
import unnamed.ConfigTxMessage2;
import unnamed.ConfigTxMessage3;
import unnamed.DeviceInfo;
import unnamed.EncryptedSendMessage;
import unnamed.EncryptedTxMessage2;
import unnamed.LoginResultCallback;
import unnamed.MessageWithFields;
import unnamed.ResponseHandler;

/**
 * The PIN screens on the secure keypad's stand-in. Their requests can't be sent (NetworkRequester
 * can't be built), so each step hands the stand-in server's answer to the message the screen builds
 * to the screen's own callback, as NetworkRequester would.
 */
@RunWith(RobolectricTestRunner.class)
public class PinScreensTest {
    private StandInApp app;
    /**
     * Kept so that later login messages and the saved user-id preference name the same member.
     */
    private String member;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
        member = app.signUp("Hong Gildong");
        // login's second value is the PIN, and it is blank for this first login.
        app.tx("", login(member, ""));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void appLockPinIsAskedAgainOnAMismatchThenSetAndLogsTheMemberIn() throws Exception {
        // With this action the screen opens on the new-PIN prompt, formatted with 4 as its
        // argument.
        PinLockSettingActivity set = open(PinLockSettingActivity.class, "8464");
        String first = set.getString(R.string.guide_msg_input_pin_lock, 4);
        assertEquals(first, prompt(set));
        enter(set, "1234");
        assertEquals(set.getString(R.string.guide_msg_input_re_input), prompt(set));
        // 1243 swaps the last two digits of 1234, so the second input differs from the first.
        enter(set, "1243");
        // the two inputs differ: the member is told so and asked for the new PIN from its first input
        AlertDialog notMatched = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(set.getString(R.string.msg_err_pin_not_match), shadowOf(notMatched).getMessage().toString());
        confirm(notMatched);
        // After the dialog is confirmed the prompt returns to the first one, not the re-input
        // prompt.
        assertEquals(first, prompt(set));
        enter(set, "1234");
        enter(set, "1234");
        // Both inputs matched, so the answer to lock's CFG_000001 message is handed over, and the
        // screen closes with RESULT_OK.
        set.onTxResult(set, "CFG_000001", app.tx("CFG_000001", lock("1234")));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());

        // next start: the app-lock login with the member's id and the PIN
        PreferenceDelegator.getInstance(set).put("KEY_PREF_LGN_USER_ID", member);
        // A null action opens the login screen after the member's id has been saved under
        // KEY_PREF_LGN_USER_ID.
        PinLoginActivity pinLogin = open(PinLoginActivity.class, null);
        type(pinLogin, "1234");
        StandInApp.idle();
        // the login message: the PIN goes under the blank key, where the keypad data put after it lands too
        JSONObject answer = app.tx("", login(member, "1234"));
        // The callback gets the same member and PIN as the message. A successful answer starts the
        // action_cmpl_login intent checked next.
        new LoginResultCallback(new ResponseHandler(DeviceInfo.getInstance(pinLogin), member, "1234"))
                .onTxResult(pinLogin, "", answer);
        Intent home = shadowOf(pinLogin).getNextStartedActivity();
        assertEquals("com.selrora.bizzeropay.action_cmpl_login", home.getAction());
    }

    @Test
    public void appLockLoginResetGoesThroughThePhoneCheckToANewPin() throws Exception {
        // Settings are loaded into the application, and the phone-check URL then carries the
        // server's port.
        app.loadSettings(RuntimeEnvironment.getApplication());
        PinLoginActivity pinLogin = open(PinLoginActivity.class, null);
        pinLogin.findViewById(R.id.tv_pin_reset_button).performClick();
        Intent phoneCheck = shadowOf(pinLogin).getNextStartedActivityForResult().intent;
        assertEquals("http://localhost:" + app.server.port() + "/phone_cert.act", phoneCheck.getStringExtra("EXTRA_WEB_VIEW_URL"));
        // Answering the phone check with RESULT_OK starts the reset intent. A new
        // PinLockSettingActivity opened with that intent shows the reset prompt.
        shadowOf(pinLogin).receiveResult(phoneCheck, Activity.RESULT_OK, null);
        Intent reset = shadowOf(pinLogin).getNextStartedActivity();
        PinLockSettingActivity newPin = Robolectric.buildActivity(PinLockSettingActivity.class, reset).setup().get();
        assertEquals(newPin.getString(R.string.guide_msg_input_pin_lock_reset), prompt(newPin));
    }

    @Test
    public void appLockPinChangeRefusesAWrongPinThenTakesTheNewOne() throws Exception {
        // Stores 1234 as the app-lock PIN on the server, so the change flow below has a current
        // PIN to check against.
        app.tx("CFG_000001", lock("1234"));

        PinLockSettingActivity change = open(PinLockSettingActivity.class, "8465");
        String current = prompt(change);
        type(change, "9999");
        // the server refuses the wrong PIN; NetworkRequester shows the refusal, its confirm hands it to the screen
        change.onTxEvent(change, "CFG_000002", "", null);
        // A refusal keeps the current prompt and empties the input display, so the member retypes
        // from the start.
        assertEquals(current, prompt(change));
        assertEquals("", ((TextView) change.findViewById(R.id.tv_pin_input)).getText().toString());

        type(change, "1234");
        // The right PIN passes the check, and the prompt moves to the update prompt with 4 as its
        // argument.
        change.onTxResult(change, "CFG_000002", app.tx("CFG_000002", check("1234")));
        assertEquals(change.getString(R.string.guide_msg_input_pin_lock_update, 4), prompt(change));
        enter(change, "5678");
        enter(change, "5678");
        // Both params carry the new PIN, one for each of the two matching inputs.
        ConfigSendMessage2 update = new ConfigSendMessage2();
        update.setSecondaryParam("5678");
        update.setPrimaryParam("5678");
        change.onTxResult(change, "CFG_000003", app.tx("CFG_000003", update));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(change.getString(R.string.msg_complete_pin_update), shadowOf(done).getMessage().toString());
        // The result code is checked only after the completion dialog is confirmed.
        confirm(done);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    @Test
    public void paymentPinIsSetWithTwoMatchingInputs() throws Exception {
        PinTranSettingActivity set = open(PinTranSettingActivity.class, "8464");
        // The payment PIN is six digits, against four for the app-lock PIN.
        enter(set, "135790");
        assertEquals(set.getString(R.string.guide_msg_input_re_input_new), prompt(set));
        enter(set, "135790");
        // Value and code both carry the PIN, matching the two inputs.
        ConfigTxMessage3 pin = new ConfigTxMessage3();
        pin.setConfigValue("135790");
        pin.setConfigCode("135790");
        set.onTxResult(set, "CFG_000005", app.tx("CFG_000005", pin));
        // biometrics not ticked: the screen closes with success
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }

    @Test
    public void paymentPinCheckStopsBuildingItsMessage() {
        PinTranVerifyActivity verify = open(PinTranVerifyActivity.class, "8448");
        type(verify, "135790");
        // the message's payload is encrypted with a key from MessageDigest.getInstance(""), which throws
        assertEquals(verify.getString(R.string.err_msg_default),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The same failure shows when the message is built directly. On screen it appears as
        // err_msg_default, and the screen stays open.
        assertThrows(NoSuchAlgorithmException.class, () -> new EncryptedTxMessage2().putEncrypted(false));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void paymentPinDonePopupOffersBiometricsAndClosesWithoutThem() {
        PinTranSetCmplActPopup popup = Robolectric.buildActivity(PinTranSetCmplActPopup.class).setup().get();
        popup.findViewById(R.id.btn_confirm).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(popup.getString(R.string.msg_confirm_reg_bio), shadowOf(offer).getMessage().toString());
        // The negative button declines biometrics, and the popup finishes once the looper has
        // idled.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandInApp.idle();
        assertTrue(popup.isFinishing());
    }

    /**
     * setup() runs create through resume, and idle drains posted work, so the prompt and keypad
     * are ready when this returns.
     */
    private static <T extends PinPwdActivity> T open(Class<T> type, String action) {
        T screen = Robolectric.buildActivity(type, new Intent().setAction(action)).setup().get();
        StandInApp.idle();
        return screen;
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInApp.idle();
    }

    private static String prompt(PinPwdActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_pin_prompt)).getText().toString();
    }

    /** Types on the keypad; the input's encryption can't be sent, so its answer is handed over. */
    private void enter(PinPwdActivity screen, String digits) throws Exception {
        // Types first, then hands the answer to the encrypted input to onTxResult under the blank
        // code.
        type(screen, digits);
        EncryptedSendMessage message = new EncryptedSendMessage();
        message.putEncryptedValue(digits);
        screen.onTxResult(screen, "", app.tx("", message));
    }

    private static void type(PinPwdActivity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each character is matched to the keypad button with that label. A character with no
            // button makes key return null, and performClick then throws NullPointerException.
            key((ViewGroup) screen.findViewById(R.id.keypadContainer), String.valueOf(digit)).performClick();
        }
    }

    /**
     * Depth-first search through nested groups. The first button whose text equals the label wins,
     * so a repeated label resolves to the earliest in child order.
     */
    private static Button key(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && label.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button found = key((ViewGroup) child, label);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no button in this group or below it carries the label.
        return null;
    }

    /** CFG_000001 as the screen builds it for a new PIN (both inputs). */
    private static ConfigTxMessage lock(String pin) throws Exception {
        // The same PIN goes in both item fields. The helper serves the new-PIN flow and the change
        // test's setting of the current PIN.
        ConfigTxMessage message = new ConfigTxMessage();
        message.setFlag(true);
        message.setItemValue(pin);
        message.setItemName(pin);
        return message;
    }

    private static ConfigTxMessage2 check(String pin) throws Exception {
        // The CFG_000002 current-PIN check carries only the config value.
        ConfigTxMessage2 message = new ConfigTxMessage2();
        message.setConfigValue(pin);
        return message;
    }

    private static MessageWithFields login(String member, String pin) throws Exception {
        // Used both for setUp's blank-PIN login and for the PIN login, with the first value left
        // blank each time.
        MessageWithFields message = new MessageWithFields();
        message.putThirdValue(member);
        message.putSecondValue(pin);
        message.putFirstValue("");
        return message;
    }
}
