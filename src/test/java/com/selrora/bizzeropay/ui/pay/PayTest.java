/*
 * Drives the payment screens under Robolectric. Each test builds the message a screen would send,
 * gets the answer from StandInApp's server through app.tx, and hands that JSON answer to the
 * screen's own onTxResult or onTxEvent. It then checks the intents, dialogs and result codes that
 * follow. The helpers storeData, payment and resultCheck rebuild those messages from the same
 * PayData and intent extras the screens carry, so QR codes, amounts and transaction keys line up
 * between steps. setUp signs a member up and logs in before every test, and tearDown stops the app
 * after it, so each test starts from a fresh StandInApp.
 */
package com.selrora.bizzeropay.ui.pay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.data.pay.PayData;
import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;
import com.selrora.bizzeropay.ui.scan.CodeScanActivity;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.PayHandlers;
import testsupport.StandInApp;
import unnamed.AmountTxMessage;
import unnamed.MessageWithFields;
import unnamed.PayDataExtra;
import unnamed.TxReceiveMessage;
import unnamed.TxResultCallback;
import unnamed.ZeroCodeSendMessage;
import unnamed.ZeroCodeTxMessage;
import unnamed.ZeroPayRequestMessage;
import unnamed.ZeroTxRequest;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * A new instance per test. Its tx method answers each message the tests build, and its server
     * field is handed to PayHandlers.payByCode.
     */
    private StandInApp app;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
        // The new member's id goes in the login message's third value, and the other two values
        // are left blank.
        MessageWithFields login = new MessageWithFields();
        login.putThirdValue(app.signUp("Hong Gildong"));
        login.putSecondValue("");
        login.putFirstValue("");
        // Runs before every test body, so each payment message a test sends follows this login on
        // the same StandInApp.
        app.tx("", login);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void payCodeTakenByAStoreLeadsToTheResultCheck() throws Exception {
        // the side menu's pay screen: its layout's include can't be bound (finding 2)
        ActivityController<PayActivity> screen = Robolectric.buildActivity(PayActivity.class);
        // setup() throws here, so the test keeps the partly built activity from screen.get() and
        // calls its callbacks by hand.
        assertThrows(IllegalArgumentException.class, screen::setup);
        PayActivity pay = screen.get();

        // the code the screen asks for, and the check PayCheckTimerTask sends with it (once sent,
        // the task marks the check requested)
        JSONObject code = app.tx(ZeroPayRequestMessage.TX_CODE, new ZeroPayRequestMessage());
        // The check carries the answer's QRCODE value, while the store's terminal below pays with
        // BARCODE from the same answer.
        ZeroCodeSendMessage check = new ZeroCodeSendMessage();
        check.setField(code.getString("QRCODE"));
        // Puts the screen in the state the timer task leaves after sending, so the answer handed
        // over next is read as the reply to a sent check.
        PayActivity.setPayCheckStatus(pay, PayActivity.PAY_CHK_STATUS.REQUESTED);
        pay.onTxResult(pay, ZeroCodeSendMessage.ZERO_CODE, app.tx(ZeroCodeSendMessage.ZERO_CODE, check));
        // Before any store has taken the code, the answer to the check starts no new screen.
        assertNull(shadowOf(pay).getNextStartedActivity());

        // a store's terminal takes the code; the next check finds the payment
        PayHandlers.payByCode(app.server, code.getString("BARCODE"), 3000, "Corner Shop");
        // The status is set again because the second answer is handed over as a separate check.
        PayActivity.setPayCheckStatus(pay, PayActivity.PAY_CHK_STATUS.REQUESTED);
        pay.onTxResult(pay, ZeroCodeSendMessage.ZERO_CODE, app.tx(ZeroCodeSendMessage.ZERO_CODE, check));
        // A found payment starts the result-check popup and finishes the pay screen. The popup
        // intent's extras then feed resultCheck.
        Intent popupIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayResChkActPopup.class.getName(), popupIntent.getComponent().getClassName());
        assertTrue(pay.isFinishing());

        // the popup polls from onResume, where its NetworkRequester can't be built (finding 1); the
        // answer to PayResultCheckTask's message reports the payment done, and the popup goes on
        // waiting: its branch to the result page compares with a blank string, so it is never taken
        PayResChkActPopup popup = Robolectric.buildActivity(PayResChkActPopup.class, popupIntent).create().get();
        // The popup's message is rebuilt from its intent extras, and the answer's AMOUNT is the
        // 3000 paid at the store, sent back as a string.
        JSONObject result = app.tx(ZeroTxRequest.ZERO_CODE, resultCheck(popupIntent));
        assertEquals("3000", result.getString("AMOUNT"));
        popup.onTxResult(popup, ZeroTxRequest.ZERO_CODE, result);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(popup).getNextStartedActivity());
        assertFalse(popup.isFinishing());
    }

    @Test
    public void resultCheckOfAnUnknownPaymentEndsInTheMainScreen() throws Exception {
        // A date and sequence that name no payment made in this test, so the server refuses the
        // result check.
        Intent intent = new Intent().putExtra("EXTRA_PAY_TRAN_DT", "19990101").putExtra("EXTRA_PAY_TRAN_SEQ", "1");
        PayResChkActPopup popup = Robolectric.buildActivity(PayResChkActPopup.class, intent).create().get();
        assertEquals(5, ((ViewGroup) popup.findViewById(R.id.ll_progress_container)).getChildCount());

        // the popup shows the message with the refusal's state ("true": the header's state and flag share the blank key)
        refused(popup, ZeroTxRequest.ZERO_CODE, app.tx(ZeroTxRequest.ZERO_CODE, resultCheck(intent)));
        // tapDialog both reads the message and presses the positive button. That press is what
        // leads to the refresh-main action checked next.
        assertEquals(popup.getString(R.string.err_tran_network_default_msg) + "true", tapDialog());
        assertEquals("com.selrora.bizzeropay.action_refresh_main", shadowOf(popup).getNextStartedActivity().getAction());
    }

    @Test
    public void amountEnteredConfirmedAndPaid() throws Exception {
        // amountInput opens the screen with storeData's extras and runs the full lifecycle, so the
        // store name is already shown.
        PayAmtInputActivity input = amountInput().get();
        assertEquals(PayHandlers.STORE_NAME, ((TextView) input.findViewById(R.id.tv_franchisee_nm)).getText().toString());
        TextView amount = input.findViewById(R.id.et_pay_amt);
        amount.setText("12000");
        // The field shows the typed 12000 with a thousands separator, while the PayData passed on
        // keeps the plain digits "12000", as checked below.
        assertEquals("12,000", amount.getText().toString());
        input.findViewById(R.id.btn_amt_input_confirm).performClick();

        // the confirm screen builds its NetworkRequester in onCreate (finding 1); the stand-in's
        // answer to the payment message its confirm button sends
        Intent next = shadowOf(input).peekNextStartedActivityForResult().intent;
        // Following the started intent into PayAmtConfirmActivity throws, so the test reads the
        // intent itself and builds the activity without setup.
        assertThrows(IllegalArgumentException.class, () -> StandInApp.follow(input, PayAmtConfirmActivity.class));
        PayData payData = next.getParcelableExtra("EXTRA_PAY_DATA");
        assertEquals("12000", payData.amount);
        PayAmtConfirmActivity confirm = Robolectric.buildActivity(PayAmtConfirmActivity.class, next).get();
        // The payment message carries the store QR from PayDataExtra.getExtra and the 12000 amount
        // taken from PayData.
        confirm.onTxResult(confirm, AmountTxMessage.ZERO_AMOUNT_CODE, app.tx(AmountTxMessage.ZERO_AMOUNT_CODE, payment(payData)));

        Intent popup = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayResChkActPopup.class.getName(), popup.getComponent().getClassName());
        // The popup's extras name the new payment, so its result check reports the same 12000.
        assertEquals("12000", app.tx(ZeroTxRequest.ZERO_CODE, resultCheck(popup)).getString("AMOUNT"));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // Passing the confirm screen's RESULT_OK back to the input screen makes the input screen
        // finish too.
        StandInApp.returnResult(confirm, input);
        assertTrue(input.isFinishing());
    }

    @Test
    public void paymentOverTheBalanceIsRefused() throws Exception {
        PayData payData = storeData();
        // One more than PayHandlers.DEFAULT_BALANCE. For example, a balance of 50000 gives 50001,
        // which the server refuses.
        payData.setAmount(String.valueOf(PayHandlers.DEFAULT_BALANCE + 1));
        Intent intent = new Intent().putExtra("EXTRA_PAY_DATA", payData);
        PayAmtConfirmActivity confirm = Robolectric.buildActivity(PayAmtConfirmActivity.class, intent).get();

        refused(confirm, AmountTxMessage.ZERO_AMOUNT_CODE, app.tx(AmountTxMessage.ZERO_AMOUNT_CODE, payment(payData)));
        // Unlike the popup's refusal, this message has no state text appended after the default
        // network message.
        assertEquals(confirm.getString(R.string.err_tran_network_default_msg), tapDialog());
        assertEquals("com.selrora.bizzeropay.action_refresh_main", shadowOf(confirm).getNextStartedActivity().getAction());
    }

    @Test
    public void amountInputClearsZeroAndStopsAtTheStoresLimit() throws Exception {
        PayAmtInputActivity input = amountInput().get();
        TextView amount = input.findViewById(R.id.et_pay_amt);
        // A lone 0 is cleared to an empty field, and the won label is hidden.
        amount.setText("0");
        assertEquals("", amount.getText().toString());
        assertEquals(View.INVISIBLE, input.findViewById(R.id.tv_label_won).getVisibility());

        // STORE_LIMIT + 1 is accepted into the field and shows the label. The confirm button then
        // stops with err_once_max_amt and starts no screen.
        amount.setText(String.valueOf(PayHandlers.STORE_LIMIT + 1));
        assertEquals(View.VISIBLE, input.findViewById(R.id.tv_label_won).getVisibility());
        input.findViewById(R.id.btn_amt_input_confirm).performClick();
        assertEquals(input.getString(R.string.err_once_max_amt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(input).getNextStartedActivityForResult());
    }

    @Test
    public void amountInputWithoutPayDataShowsTheErrorAndCloses() {
        // Without EXTRA_PAY_DATA the screen shows an error dialog. The message only has to start
        // with err_msg_data, so text may follow it.
        PayAmtInputActivity input = Robolectric.buildActivity(PayAmtInputActivity.class, new Intent()).setup().get();
        String message = tapDialog();
        assertTrue(message.startsWith(input.getString(R.string.err_msg_data)));
        assertTrue(input.isFinishing());
    }

    @Test
    public void codeScanHandsTheScannedTextBackWithTheCallersExtras() throws Exception {
        // The beep is turned off and a title is passed in, and that title must come back in the
        // result intent.
        Intent intent = new Intent().putExtra(Intents.Scan.BEEP_ENABLED, false)
                .putExtra("EXTRA_CONTENT_TITLE", "Store QR");
        ActivityController<CodeScanActivity> controller = Robolectric.buildActivity(CodeScanActivity.class, intent).create();
        CodeScanActivity scan = controller.get();
        // a fresh install: the screen asks for the camera, and decodes once the user grants it
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertEquals(4097, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(scan.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting the permission alone does not call back, so the grant result is passed in by
        // hand before the activity is started, resumed and made visible.
        scan.onRequestPermissionsResult(4097, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        controller.start().resume().visible();
        // the info line shows only when the caller gives its text
        assertEquals(View.GONE, scan.findViewById(R.id.tv_info_msg).getVisibility());

        // a decoded frame, delivered the way zxing's decoder thread delivers it
        BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // Reflection reaches the view's own result handler, so the test can post a
        // decode-succeeded message straight to it.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(view)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(PayHandlers.STORE_QR, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // Runs the posted message, so the decode result reaches the activity before the
        // assertions.
        StandInApp.idle();

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        // The result intent returns the decoded text unchanged under EXTRA_SCAN_CODE_DATA.
        assertEquals(PayHandlers.STORE_QR, result.getStringExtra("EXTRA_SCAN_CODE_DATA"));
        assertEquals("Store QR", result.getStringExtra("EXTRA_CONTENT_TITLE"));
    }

    /** The store's data as PayActivity makes it from the answer to the scanned QR code's look-up. */
    private PayData storeData() throws Exception {
        // Looks up the same PayHandlers.STORE_QR that the scan test decodes.
        ZeroCodeTxMessage lookUp = new ZeroCodeTxMessage();
        lookUp.setQrCode(PayHandlers.STORE_QR);
        JSONObject answer = app.tx(ZeroCodeTxMessage.ZERO_CODE, lookUp);
        // Wraps the answer's REC array and keeps the QR code beside it. payment() reads that QR
        // code back through getExtra.
        return new PayDataExtra(new TxReceiveMessage(answer.optJSONArray("REC")), PayHandlers.STORE_QR);
    }

    private ActivityController<PayAmtInputActivity> amountInput() throws Exception {
        // Runs setup(), so the whole lifecycle has run before the tests read the screen.
        return Robolectric.buildActivity(PayAmtInputActivity.class, new Intent().putExtra("EXTRA_PAY_DATA", storeData())).setup();
    }

    /** The message PayAmtConfirmActivity sends when its dialog is confirmed. */
    private static AmountTxMessage payment(PayData payData) throws Exception {
        AmountTxMessage msg = new AmountTxMessage();
        // The cast requires payData to be a PayDataExtra, as storeData makes it. A plain PayData
        // would throw ClassCastException here.
        msg.setQrCode(((PayDataExtra) payData).getExtra());
        msg.setCardNo("");
        msg.setAmount(payData.amount);
        return msg;
    }

    /** The message PayResultCheckTask sends for the popup's payment. */
    private static ZeroTxRequest resultCheck(Intent popup) throws Exception {
        ZeroTxRequest msg = new ZeroTxRequest();
        // Both keys come from the popup intent's extras, and getStringExtra gives null for an
        // extra the intent lacks.
        msg.putSecondField(popup.getStringExtra("EXTRA_PAY_TRAN_SEQ"));
        msg.putFirstField(popup.getStringExtra("EXTRA_PAY_TRAN_DT"));
        return msg;
    }

    /**
     * A refusal as NetworkRequester passes it on: its own dialog first, whose button
     * (DialogClickListener2) hands the header's state to the screen's onTxEvent.
     */
    private static void refused(TxResultCallback screen, String trxCode, JSONObject answer) throws Exception {
        // The refusal flag must read true, or the test fails before the screen is called.
        JSONObject header = answer.getJSONObject("");
        assertTrue(header.getBoolean(""));
        // The same header string goes in as both event arguments, which is why the popup's message
        // ends in that string.
        screen.onTxEvent((Context) screen, trxCode, header.optString(""), header.optString(""));
    }

    private static String tapDialog() {
        // Takes the newest dialog, so the caller must have just brought up the one it means to
        // read.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the work the click posts, such as starting the next screen, runs before the
        // caller checks it.
        StandInApp.idle();
        return message;
    }
}
