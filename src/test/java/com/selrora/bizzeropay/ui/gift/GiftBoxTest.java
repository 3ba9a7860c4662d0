package com.selrora.bizzeropay.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


import standin.server.GiftBoxHandlers;
import testsupport.StandInApp;
import unnamed.MemberCodeTxMessage;
import unnamed.PageRequestMessage;
import unnamed.SendRequestMessage;
import unnamed.TxSendMessage;

/**
 * The gift box (J32-J37). Every trx code the screens send under is blank and NetworkRequester can't
 * be built, so each test sends the screen's own message to the stand-in and hands the answer to the
 * screen's callback, as NetworkRequester would.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBoxTest {
    private StandInApp app;
    private String kim;
    private String lee;
    private String serial;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
        kim = app.signUp("Kim");
        lee = app.signUp("Lee");
        serial = (String) GiftBoxHandlers.give(app.server, kim, lee, "Cafe", 10000, "Happy birthday").get("GIFT_SRNO");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void giftBoxFromHomeShowsItsTabsAndOpensASentGift() throws Exception {
        MainActivity main = home(kim);
        click(main.findViewById(R.id.ll_gift));
        GiftBoxActivity box = StandInApp.follow(main, GiftBoxActivity.class).get();
        TabLayout tabs = box.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(box.getString(R.string.gift_box_tab_2), tabs.getTabAt(1).getText());

        // the received tab reads its wait-list answer as a screen answer (the trx codes all blank):
        // "0000" reloads the list and shows the registered-gift layer
        MemberCodeTxMessage waiting = new MemberCodeTxMessage();
        waiting.setMemberCode(kim);
        GiftBoxActivity.getGiftFragment(box).onTxResult(box, "", app.tx("", waiting));
        assertEquals(View.VISIBLE, box.findViewById(R.id.layout_result_ok).getVisibility());

        tabs.getTabAt(1).select();
        PageRequestMessage page = new PageRequestMessage();
        page.setMemberCode(kim);
        page.setPageNo("1");
        GiftBoxActivity.getSentFragment(box).onTxResult(box, "", app.tx("", page));
        StandInApp.idle();
        RecyclerView sent = GiftBoxActivity.getSentFragment(box).getView().findViewById(R.id.recycler_view);
        View row = sent.getLayoutManager().findViewByPosition(0);
        assertEquals(1, sent.getAdapter().getItemCount());
        assertEquals("Lee", ((TextView) row.findViewById(R.id.tv_nm)).getText().toString());
        click(row);
        Intent detail = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals(GiftBoxSendActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(serial, detail.getStringExtra("BRAND_GIFT_BOX_DETAIL_SRNO"));
    }

    @Test
    public void receivedGiftOpensInDetail() throws Exception {
        // Lee accepts the gift with the message the received list builds from the wait record
        MemberCodeTxMessage waiting = new MemberCodeTxMessage();
        waiting.setMemberCode(lee);
        JSONObject record = app.tx("", waiting).getJSONArray("WAIT_REC").getJSONObject(0);
        TxSendMessage accept = new TxSendMessage();
        accept.setMemberCode(lee);
        accept.setTxDate(record.getString(""));
        accept.setPinNo(record.getString("PIN_NO"));
        accept.setGiftAcceptFlag("");
        accept.setAmount(record.getString(""));
        assertEquals("0000", app.tx("", accept).getString(""));

        // opened as the received list opens a received gift (its record's serial in both extras)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftBoxReceiveActivity.class)
                .putExtra("BRAND_GIFT_BOX_DETAIL_SRNO", serial).putExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE", serial);
        GiftBoxReceiveActivity detail = Robolectric.buildActivity(GiftBoxReceiveActivity.class, intent).setup().get();
        detail.onTxResult(detail, "", app.tx("", detailRequest(lee)));
        assertEquals("Kim", ((TextView) detail.findViewById(R.id.tv_sender)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_msg_empty).getVisibility());
        assertEquals("Happy birthday", ((TextView) detail.findViewById(R.id.tv_msg_content)).getText().toString());
        assertEquals(8, ((TextView) detail.findViewById(R.id.tv_date)).getText().length());
        // the gift card rows stop there: getSystemService("") gives no inflater
        assertEquals(0, ((android.view.ViewGroup) detail.findViewById(R.id.ll_list_content)).getChildCount());
    }

    @Test
    public void giftPinScreenAfterJoiningAndItsAnswers() throws Exception {
        String pinNo = (String) GiftBoxHandlers.give(app.server, null, null, "Cafe", 5000, "").get("PIN_NO");
        GiftBoxActivity box = Robolectric.buildActivity(GiftBoxActivity.class).setup().get();
        // not joined yet: the join guide, then the join page; joined, the PIN screen
        click(box.findViewById(R.id.ll_go_to_pin));
        assertEquals(View.VISIBLE, box.findViewById(R.id.layout_join).getVisibility());
        click(box.findViewById(R.id.txt_join_complete));
        Intent join = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals("/zero_gift_join.act", join.getStringExtra("EXTRA_WEB_VIEW_URL"));
        shadowOf(box).receiveResult(join, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(box.findViewById(R.id.ll_go_to_pin));
        Intent open = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals(GiftBoxPinActivity.class.getName(), open.getComponent().getClassName());

        // the screen stops in onCreate: its line colour is Color.parseColor("") (a blank string)
        ActivityController<GiftBoxPinActivity> controller = Robolectric.buildActivity(GiftBoxPinActivity.class, open);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        GiftBoxPinActivity pin = controller.get();
        TextView otp = pin.findViewById(R.id.otp_view);
        otp.setText("123456789");
        assertEquals("12345678", otp.getText().toString());

        pin.onTxResult(pin, "", app.tx("", pinMessage("99999999")));
        assertEquals("The gift PIN is not valid.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pin).getResultCode());
        pin.onTxResult(pin, "", app.tx("", pinMessage(pinNo)));
        assertEquals(View.VISIBLE, pin.findViewById(R.id.layout_pin_info_result_ok_mobile).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
    }

    @Test
    public void sentGiftSharesItsTextAndOpensItsReceipt() throws Exception {
        MainActivity main = home(kim);
        // KakaoUtils reads the app's signature, which an installed app has
        PackageInfo info = main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature("3082")};
        shadowOf(main.getPackageManager()).installPackage(info);

        // opened as the sent list opens a gift
        Intent intent = new Intent(main, GiftBoxSendActivity.class)
                .putExtra("BRAND_GIFT_BOX_DETAIL_SRNO", serial).putExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE", serial);
        GiftBoxSendActivity detail = Robolectric.buildActivity(GiftBoxSendActivity.class, intent).setup().get();
        detail.onTxResult(detail, "", app.tx("", detailRequest(kim)));
        assertEquals("Happy birthday", ((TextView) detail.findViewById(R.id.tv_gift_msg)).getText().toString());
        assertEquals(12, ((TextView) detail.findViewById(R.id.tv_detail_date)).getText().length());

        click(detail.findViewById(R.id.txt_share_friend));
        assertEquals(View.VISIBLE, detail.shareLayout.getVisibility());
        click(detail.findViewById(R.id.ll_share_kakao));
        Intent kakao = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, kakao.getAction());
        assertTrue(kakao.getStringExtra(Intent.EXTRA_TEXT).contains("Kim"));
        click(detail.findViewById(R.id.ll_other_app));
        Intent other = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(other.getStringExtra("").endsWith("Happy birthday"));

        click(detail.findViewById(R.id.tv_receipt));
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("EXTRA_WEB_VIEW_URL")
                .endsWith("WEB_PUB_0001_03.act?ORDER_ID=O" + serial));
    }

    /** The detail request as both detail screens build it: serial and brand type share the key "". */
    private SendRequestMessage detailRequest(String member) throws Exception {
        SendRequestMessage request = new SendRequestMessage();
        request.setMemberCode(member);
        request.setFieldA(serial);
        request.setGiftType("");
        request.setFieldC(serial);
        return request;
    }

    /** The PIN registration as PinConfirmClickListener builds it. */
    private TxSendMessage pinMessage(String pinNo) throws Exception {
        TxSendMessage message = new TxSendMessage();
        message.setMemberCode(lee);
        message.setPinNo(pinNo);
        message.setGiftAcceptFlag("");
        message.setAmount("");
        return message;
    }

    /** The home screen after the member's login, as AppStartTest reaches it. */
    private MainActivity home(String member) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        app.loadSettings(main.get());
        app.logIn(main, member);
        return main.get();
    }

    /** A tap: the app's click listeners ignore a tap within a second of the last one (and of uptime 0). */
    private static void click(View view) {
        SystemClock.sleep(1100);
        assertTrue(view.performClick());
        StandInApp.idle();
    }
}
