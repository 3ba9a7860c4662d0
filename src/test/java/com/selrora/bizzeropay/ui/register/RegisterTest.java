package com.selrora.bizzeropay.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.register.item.LGN_03_REQ_ITEM;
import com.selrora.bizzeropay.ui.register.item.LGN_03_RES_ITEM;
import com.selrora.bizzeropay.ui.register.popup.terms.PopupApplyTermsActivity;
import com.selrora.bizzeropay.ui.register.popup.verify.PopupVerifyCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import testsupport.StandInApp;
import unnamed.OptionBottomSheet;
import unnamed.SendMessageTx;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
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
    public void registerScreenAsksFieldByFieldAndStopsAtThePhoneNumber() throws Exception {
        // the carriers come from the server's settings answer, which the intro hands to UpdateManager
        app.loadSettings(RuntimeEnvironment.getApplication());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        StandInApp.idle();

        // the permission sheet: its confirm asks for the permissions again, its close button hides it
        DialogFragment sheet = (DialogFragment) register.getSupportFragmentManager().getFragments().get(0);
        sheet.requireDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(4096, shadowOf(register).getLastRequestedPermission().requestCode);
        shadowOf(register).getNextStartedActivity(); // the system's permission screen
        sheet.requireDialog().findViewById(R.id.btn_cancel).performClick();
        StandInApp.idle();
        assertFalse(sheet.isAdded());

        RegisterActViews views = RegisterActivity.getViews(register);
        views.nextButton.performClick();
        assertFalse(views.regNameContainer.isShown());
        views.userNameEdit.setText("Hong Gildong");
        views.nextButton.performClick();
        assertTrue(views.regNameContainer.isShown());
        views.regNameEdit.setText("900101");
        views.regNameEdit2.setText("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // a full birth date and gender digit open the carrier sheet with the server's carriers
        Dialog carriers = ShadowAlertDialog.getLatestDialog();
        ListView list = carriers.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        StandInApp.idle();
        assertEquals("KT", views.carrierEdit.getText().toString());
        assertTrue(views.phoneContainer.isShown());

        // the phone field's digit filter takes its pattern from a blank string: every digit is dropped,
        // so the screen keeps asking for the phone number and never opens the terms
        views.phoneEdit.setText("01012345678");
        assertEquals("", views.phoneEdit.getText().toString());
        views.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(register.getString(R.string.reg_act_input_phone_nm), views.titleText.getText().toString());
        assertNull(shadowOf(register).getNextStartedActivity());
        // the birth date check's date pattern is blank too: no date passes it
        assertFalse(register.isValidBirthDate("900101"));
    }

    @Test
    public void carrierSheetThatTheSystemMakesAgainOpensWithoutRows() throws Exception {
        app.loadSettings(RuntimeEnvironment.getApplication());
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        screen.get().showCarrierDialog();
        StandInApp.idle();

        // a rotation: the sheet is made again without the screen's carriers
        screen.recreate();
        StandInApp.idle();
        for (Fragment sheet : screen.get().getSupportFragmentManager().getFragments()) {
            if (sheet instanceof OptionBottomSheet) {
                ListView list = ((OptionBottomSheet) sheet).requireDialog().findViewById(R.id.list_view);
                assertNull(list.getAdapter());
                return;
            }
        }
        throw new AssertionError("no carrier sheet");
    }

    @Test
    public void termsPopupSendsTheRegistrationAndItsAnswerGoesToTheCodeCheck() throws Exception {
        LGN_03_REQ_ITEM request = new LGN_03_REQ_ITEM();
        request.setMemberName("Hong Gildong");
        request.setBirthDate("900101");
        request.setRegistrationNo("1");
        request.setTelecomCorp("KT");
        request.setPhoneNumber("01012345678");
        request.setAuthCode("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupApplyTermsActivity.class)
                .putExtra("EXTRA_LGN_03_REQ_ITEM", request);
        // not laid out: the terms list's rows come from an inflater that getSystemService("") doesn't give
        PopupApplyTermsActivity terms = Robolectric.buildActivity(PopupApplyTermsActivity.class, intent)
                .create().start().resume().get();

        // confirm is enabled once the required terms are agreed (agree all), and not when taken back
        assertFalse(terms.findViewById(R.id.btn_confirm).isEnabled());
        terms.findViewById(R.id.ll_agree_all).performClick();
        assertTrue(terms.findViewById(R.id.btn_confirm).isEnabled());
        terms.findViewById(R.id.ll_agree_all).performClick();
        assertFalse(terms.findViewById(R.id.btn_confirm).isEnabled());
        terms.findViewById(R.id.ll_agree_all).performClick();
        terms.findViewById(R.id.btn_confirm).performClick();
        // the request can't be built (NetworkRequester): the error is shown
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // the server's answer to the registration as the screen builds it
        SendMessageTx message = new SendMessageTx();
        message.setMemberName(request.getMemberName());
        message.setRegsNo(request.getRegistrationNo());
        message.setTeleCorp(request.getTelecomCorp());
        message.setBirthDate(request.getBirthDate());
        message.setPushToken(request.getPushToken());
        message.setDeviceKey(request.getDeviceKey());
        message.setPhoneNumber(request.getPhoneNumber());
        terms.onTxResult(terms, "", app.tx("", message));

        Intent next = shadowOf(terms).peekNextStartedActivity();
        LGN_03_RES_ITEM result = next.getParcelableExtra("EXTRA_LGN_03_RES_ITEM");
        assertEquals("Hong Gildong", result.getMemberName());
        assertEquals("KT", result.getTelecomCorp());
        assertEquals("TERMS_SERVICE,TERMS_PRIVACY,TERMS_MARKETING", result.getExtraInfo());
        assertTrue(terms.isFinishing());
        // the code check builds its NetworkRequester in onCreate: System.getProperty("") throws
        assertThrows(IllegalArgumentException.class, () -> StandInApp.follow(terms, PopupVerifyCodeActivity.class));
    }
}
