/*
 * Drives the brand gift screens under Robolectric: each test seeds app.server through
 * BrandApiHandlers, opens a screen, fetches the answer to that screen's request with api() and
 * passes it to the screen's own response callback or view model, then checks views, lists and
 * dialogs. setUp signs up one member and stores the token that api() sends with every request, so
 * it must run before any api() call. field() reaches each screen's private view model, open() and
 * host() start activities and fragments, and actionDialog() finds the dialog a step leaves on top.
 * tearDown stops the app after every test.
 */
package com.selrora.bizzeropay.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.google.gson.Gson;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.RecentResponseBody;
import com.selrora.bizzeropay.ui.brand.model.RefundResponseBody;
import com.selrora.bizzeropay.ui.brand.viewmodel.RecentViewModel;
import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import standin.server.BrandApiHandlers;
import testsupport.StandInApp;
import unnamed.*;

/**
 * Brand gifts. ApiClient can't send a call (its header interceptor reads System.getProperty(<blank
 * name>)), so each screen's request is answered by the stand-in through api() and handed to the
 * screen's own Retrofit callback, as Retrofit would hand it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandGiftTest {
    /**
     * Application context from Robolectric; open() builds each activity intent against it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Created fresh in setUp and stopped in tearDown, so no server data carries over from one test
     * to the next.
     */
    private StandInApp app;
    /**
     * Member code from signUp; every purchase, account and send in the tests is made for this
     * member.
     */
    private String member;

    @Before
    public void setUp() throws Exception {
        app = new StandInApp();
        // Runs before APP_CODE is read a few lines below and before api() reads BASE_URL.
        AppConfig.init(ctx);
        member = app.signUp("Hong Gildong");
        // MainFragment.loadUserInfo's token request; BrandGiftCallback keeps the token for ApiClient
        SendRequest request = new SendRequest();
        request.setMemberCode(member);
        request.setAppCode(AppConfig.APP_CODE);
        // The TOKEN from the transaction answer goes into the in-memory preference store, and
        // api() reads it back from the same key, so every later request carries this member's
        // token.
        MemoryPreferenceDelegator.getInstance().put("", app.tx("", request).getString("TOKEN"));
        // the app's click listeners ignore clicks in the first second of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The stand-in's answer to a Retrofit call (form fields, the token header), read as GsonConverterFactory reads it. */
    private <T> Response<T> api(String path, Class<T> type, String... fields) throws Exception {
        // The URL is BASE_URL, then the fixed api/bgc/v1/ prefix, then the screen's path, such as
        // publish/available/list.
        HttpURLConnection http = (HttpURLConnection) new URL(AppConfig.BASE_URL + "api/bgc/v1/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // ApiClient's header name is blank, which HTTP can't carry; the stand-in takes its token in any header
        http.setRequestProperty("X-Token", MemoryPreferenceDelegator.getInstance().get(""));
        StringBuilder form = new StringBuilder();
        // fields alternates names and values: ("ORDER_ID", "O1", "PAGE_NO", "1") gives
        // ORDER_ID=O1&PAGE_NO=1. Only the values are URL-encoded, and an odd count throws
        // ArrayIndexOutOfBoundsException at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Writing to the output stream sends the form as the POST body before the reply is read.
        http.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream waits for the reply and throws if the status is 400 or more. The JSON is
        // parsed into type with a new Gson and wrapped by Response.success, so each callback gets
        // a successful Retrofit response whatever the body holds.
        return Response.success(new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), type));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, so a field declared in a superclass
        // throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller's
        // assignment.
        return (T) f.get(owner);
    }

    private <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(ctx, type);
        // extras alternates keys and string values, as api()'s fields do.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume with its views attached, so
        // findViewById works on the result.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** BrandGiftDetailActivity, the fragments' host, can't bind its include; a plain activity hosts them. */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's getView() is non-null when
        // host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The ActionDialog shown last (loading dialogs come and go over it). */
    private static ActionDialog actionDialog() {
        // The scan starts at the last shown dialog and walks back past other dialog types. If no
        // ActionDialog was shown, it reaches get(-1) and fails with IndexOutOfBoundsException.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i) instanceof ActionDialog) {
                return (ActionDialog) shown.get(i);
            }
        }
    }

    @Test
    public void brandListIsShownFromTheServer() throws Exception {
        // One K11 gift of brand B0002, so that brand's row has a remaining amount to show.
        BrandApiHandlers.purchase(app.server, member, "B0002", "K11", 1);
        BrandGiftActivity activity = open(BrandGiftActivity.class);

        // The list answer reaches the activity's private viewModel through the callback, and the
        // adapter then holds both brands.
        new ApiResponseCallback(field(activity, "viewModel")).onResponse(null, api("publish/available/list", ApiResponse7.class));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_brand_gift)).getAdapter().getItemCount());
        assertEquals("", BrandGiftActivity.getItems(activity).get(0).getRemainAmount());
        assertEquals("Green Bakery", BrandGiftActivity.getItems(activity).get(1).getName());
        assertEquals("5000", BrandGiftActivity.getItems(activity).get(1).getRemainAmount());

        // a brand opens its detail, which fails in setContentView: its include's blank layout name
        new BrandGiftItemClickListener(activity).onItemClick(1, null);
        assertThrows(IllegalArgumentException.class, () -> StandInApp.follow(activity, BrandGiftDetailActivity.class));
        // binding a row parses colours the first commit leaves blank
        assertThrows(StringIndexOutOfBoundsException.class, StandInApp::idle);
    }

    @Test
    public void boughtGiftIsListedWithItsBarcode() throws Exception {
        // BRAND_DETAIL_BGC_ID picks brand B0001 for the purchase screen.
        BrandGiftPurchaseActivity purchase = open(BrandGiftPurchaseActivity.class, "BRAND_DETAIL_BGC_ID", "B0001");
        new ResultResponseCallback(field(purchase, "viewModel")).onResponse(null, api("publish/available/kindList", ApiResponse3.class, "", "B0001"));
        // Rows are laid out on the main looper, so findViewHolderForAdapterPosition would return
        // null without this idle.
        StandInApp.idle();
        RecyclerView kinds = purchase.findViewById(R.id.recycler_view);
        // Tapping the content of the row at position 1 selects kind K02.
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_content).performClick();
        assertEquals("K02", BrandGiftPurchaseActivity.getSelectedKinds(purchase).get(0).getKindCode());
        // buying opens no page: the cart's URL encoding is named by a blank string (UnsupportedEncodingException)
        purchase.findViewById(R.id.btn_buy).performClick();
        // Null here means the buy tap started no activity for a result.
        assertNull(shadowOf(purchase).getNextStartedActivityForResult());

        // the purchase page's payment; the barcode screen opens as the detail's card opens it
        BrandApiHandlers.purchase(app.server, member, "B0001", "K02", 1);
        // Opened directly with the brand id and colour extras that the detail card passes.
        BrandGiftDetailBarcodeActivity barcodes = open(BrandGiftDetailBarcodeActivity.class,
                "BRAND_DETAIL_BGC_ID", "B0001", "BRAND_DETAIL_BGC_COLOR", "#6F4E37");
        // The B0001 card list goes to the barcode screen's view model, and idle() then binds the
        // carousel rows.
        new NetworkCallback(field(barcodes, "viewModel")).onResponse(null, api("payment/available/list", ApiResponseLm.class, "", "B0001"));
        StandInApp.idle();
        assertEquals("Cafe Blossom", text(barcodes, R.id.tv_brand_name_action));
        // The PIN is read from the screen's own first item, so the check does not depend on how
        // the server numbers PINs.
        String pin = ((CardInfo) BrandGiftDetailBarcodeActivity.getItems(barcodes).get(0)).getPinNo();
        View row = ((RecyclerView) barcodes.findViewById(R.id.recycler_carousel_barcode_detail)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(pin, ((TextView) row.findViewById(R.id.tv_pin_code)).getText().toString());

        // Tapping the row opens the full-screen barcode activity, whose tv_code must show the same
        // PIN.
        row.performClick();
        assertEquals(pin, text(StandInApp.follow(barcodes, BrandGiftDetailBarcodeScreenActivity.class).get(), R.id.tv_code));
    }

    @Test
    public void eachBarcodeRowShowsItsOwnCardWhileScrolling() throws Exception {
        // Six cards give positions 0 to 5. The loop checks 1 to 5, because position 0 is bound
        // before any scroll.
        BrandApiHandlers.purchase(app.server, member, "B0001", "K02", 6);
        BrandGiftDetailBarcodeActivity barcodes = open(BrandGiftDetailBarcodeActivity.class,
                "BRAND_DETAIL_BGC_ID", "B0001", "BRAND_DETAIL_BGC_COLOR", "#6F4E37");
        new NetworkCallback(field(barcodes, "viewModel")).onResponse(null, api("payment/available/list", ApiResponseLm.class, "", "B0001"));
        StandInApp.idle();
        RecyclerView rows = barcodes.findViewById(R.id.recycler_carousel_barcode_detail);
        // page by page, so that the rows left behind are bound again to later cards
        for (int position = 1; position < 6; position++) {
            // Moving one position at a time and idling after each step lets rows be recycled and
            // bound again. Each row's tv_pin_code must then match the card at its own adapter
            // position, not a card bound earlier to the same view.
            rows.scrollToPosition(position);
            StandInApp.idle();
            String pin = ((CardInfo) BrandGiftDetailBarcodeActivity.getItems(barcodes).get(position)).getPinNo();
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(pin, ((TextView) row.findViewById(R.id.tv_pin_code)).getText().toString());
        }
    }

    @Test
    public void refundChangesTheGiftsStatus() throws Exception {
        // purchase returns the gift number, used as the BRAND_DETAIL_BGC_NO extra and in the
        // refund request.
        String bgcNo = BrandApiHandlers.purchase(app.server, member, "B0001", "K01", 1);
        // With a refund account registered, user/account/list returns it and the refund goes
        // ahead, unlike in refundWithoutARefundAccountAsksForOne.
        BrandApiHandlers.addAccount(app.server, member, "088", "Shinhan", "110123456789");
        BrandGiftDetailStatusActivity status = open(BrandGiftDetailStatusActivity.class,
                "BRAND_DETAIL_BGC_ID", "B0001", "BRAND_DETAIL_BGC_NO", bgcNo);
        // The same view model gets every answer below, in the order the screen would receive them.
        PaymentViewModel viewModel = BrandGiftDetailStatusActivity.getViewModel(status);
        // The gift detail answer fills the status screen, including the brand name.
        new AuthResponseCallback(viewModel).onResponse(null, api("user/point/detail", ApiResponse4.class, "", bgcNo));
        assertEquals("Cafe Blossom", text(status, R.id.tv_status_name));

        // The refund tap and its confirmation leave the screen waiting for the account list that
        // is passed next.
        status.findViewById(R.id.btn_refund).performClick();
        actionDialog().findViewById(R.id.txt_complete).performClick();
        new BrandResponseCallback(viewModel).onResponse(null, api("user/account/list", ApiResponse2.class));
        // The temporary refund names the gift in the REC JSON array, and its answer makes the
        // screen start PinTranVerifyActivity for a result.
        new RegisterResponseCallback(viewModel).onResponse(null,
                api("publish/refund/temporary", CommonResponse.class, "REC", "[{\"\":\"" + bgcNo + "\"}]"));
        ShadowActivity.IntentForResult pin = shadowOf(status).getNextStartedActivityForResult();
        assertEquals(PinTranVerifyActivity.class.getName(), pin.intent.getComponent().getClassName());
        // The order id given to the PIN screen is used again in the cancel message and the refund
        // confirmation.
        String orderId = pin.intent.getStringExtra("EXTRA_BRAND_ORDER_ID_DT_DATA");

        // after the PIN, the payment's cancel is a TX request, which can't be built (blank property name)
        Intent verified = new Intent().putExtra("EXTRA_BRAND_ORDER_ID_DT_DATA", orderId);
        assertThrows(IllegalArgumentException.class, () -> shadowOf(status).receiveResult(pin.intent, Activity.RESULT_OK, verified));
        // The cancel message is built from the order id and the sale amount the screen holds. It
        // is sent with app.tx, and the answer goes to the screen's listener.
        SendTxMessage3 cancel = new SendTxMessage3();
        cancel.setMembCd(member);
        cancel.setAppCd(AppConfig.APP_CODE);
        cancel.setOrderId(orderId);
        cancel.setField(BrandGiftDetailStatusActivity.getUserInfo(status).getSalesAmount());
        cancel.setCancelYn("");
        new GiftResponseListener(status, orderId).onTxResult(status, "", app.tx("", cancel));
        // Confirming with the account number gives a dialog whose title includes that number, and
        // the status screen ends with RESULT_OK.
        new RefundResponseCallback(viewModel).onResponse(null,
                api("publish/refund/confirm", RefundResponseBody.class, "ORDER_ID", orderId, "", "110123456789"));
        assertTrue(((TextView) actionDialog().findViewById(R.id.tv_title)).getText().toString().contains("110123456789"));
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());

        // the brand's gift list now has it among the finished ones, refunded
        BrandGiftFragment gifts = host(BrandGiftFragment.newInstance("B0001", "#6F4E37"));
        // Page 1 of B0001's gift history.
        new ResponseCallback2(field(gifts, "viewModel")).onResponse(null, api("history/bgcList", ResponseBody2.class, "", "B0001", "PAGE_NO", "1"));
        // The refunded gift leaves the available list empty, so txtAvaEmpty is visible, and it is
        // the first completed item, with status REFUNDED.
        assertEquals(0, BrandGiftFragment.getGiftItems(gifts).size());
        assertEquals(BrandApiHandlers.REFUNDED, ((GiftCardInfo) BrandGiftFragment.getCompleteItems(gifts).get(0)).getStatus());
        assertEquals(View.VISIBLE, gifts.getView().findViewById(R.id.txtAvaEmpty).getVisibility());
    }

    @Test
    public void recentReceiversAreListedWhenThePhoneHasNoContacts() throws Exception {
        String bgcNo = BrandApiHandlers.purchase(app.server, member, "B0001", "K01", 1);
        // The send gives the member one recent receiver.
        BrandApiHandlers.send(app.server, member, bgcNo, "01098765432", "Kim Cheolsu");
        BrandGiftContactActivity contacts = open(BrandGiftContactActivity.class, "EXTRA_BRAND_SEND_PAYMENT_BGC_ID", "B0001");
        RecentFragment recent = field(contacts, "recentFragment");
        // Same as the contact tab passing on an empty address book.
        contacts.setContactList(new ArrayList<>()); // what the contact tab hands on from an empty address book
        RecentViewModel viewModel = field(recent, "viewModel");
        // The receivers are set straight on the view model's LiveData, and the recent list then
        // shows that one row.
        viewModel.recentItems.setValue(api("gift/send/userList", RecentResponseBody.class).body().getData().getRecents());

        RecyclerView list = recent.getView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void cancelOfASentGiftBringsItBack() throws Exception {
        // A B0002 gift that has been sent is the one the cancel acts on.
        String bgcNo = BrandApiHandlers.purchase(app.server, member, "B0002", "K12", 1);
        BrandApiHandlers.send(app.server, member, bgcNo, "01098765432", "Kim Cheolsu");
        BrandGiftDetailStatusActivity status = open(BrandGiftDetailStatusActivity.class,
                "BRAND_DETAIL_BGC_ID", "B0002", "BRAND_DETAIL_BGC_NO", bgcNo);
        PaymentViewModel viewModel = BrandGiftDetailStatusActivity.getViewModel(status);
        new AuthResponseCallback(viewModel).onResponse(null, api("user/point/detail", ApiResponse4.class, "", bgcNo));

        status.findViewById(R.id.btn_gift_cancel).performClick();
        actionDialog().findViewById(R.id.txt_complete).performClick();
        // The cancel answer switches the top dialog to the cancel-complete layout and sets
        // RESULT_OK.
        new BooleanCallback2(viewModel).onResponse(null, api("gift/send/cancel", StatusResponse.class, "", bgcNo));
        // layoutRes is read from whichever ActionDialog is on top now, which is no longer the
        // confirmation.
        assertEquals(R.layout.dialog_brand_custom_gift_cancel_complete, (int) field(actionDialog(), "layoutRes"));
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());

        // the gift is the member's to send again (the "have" list, as the detail's gift button opens it)
        BrandGiftHaveActivity have = open(BrandGiftHaveActivity.class, "BRAND_DETAIL_BGC_ID", "B0002", "BRAND_DETAIL_BGC_COLOR", "#2E7D32");
        // The have list for B0002 puts the same gift number first, so its empty label is hidden.
        new NetworkResponseCallback(field(have, "viewModel")).onResponse(null, api("gift/available/kindList", ResponseBody.class, "", "B0002"));
        assertEquals(bgcNo, BrandGiftHaveActivity.getItems(have).get(0).getBgcNo());
        assertEquals(View.GONE, have.findViewById(R.id.txtAvaEmpty).getVisibility());
        assertThrows(StringIndexOutOfBoundsException.class, StandInApp::idle); // a row's colour is a blank string
    }

    @Test
    public void usageHistoryForAPeriodChosenInTheDateRangeSheet() throws Exception {
        BrandApiHandlers.purchase(app.server, member, "B0001", "K01", 1);
        BrandApiHandlers.purchase(app.server, member, "B0002", "K11", 1);
        // The B0001 usage fragment, hosted in a plain activity.
        BrandUsageFragment usage = host(BrandUsageFragment.newInstance("B0001"));
        // ll_condition opens the date range sheet, and idling lets it show before its dialog is
        // read.
        usage.getView().findViewById(R.id.ll_condition).performClick();
        StandInApp.idle();
        Dialog sheet = BrandUsageFragment.getDataSource(usage).getDialog();
        // Three months and then search set the period to 3, with the range running from
        // buildDateString(3) to buildDateString(0).
        sheet.findViewById(R.id.btn_month_three).performClick();
        sheet.findViewById(R.id.btn_search_go).performClick();
        assertEquals(3, BrandUsageFragment.getSelectedPeriod(usage));
        assertEquals(usage.buildDateString(3), BrandUsageFragment.getStartDate(usage));
        assertEquals(usage.buildDateString(0), BrandUsageFragment.getEndDate(usage));

        // the request puts brand, dates and page under the blank key, so only the page reaches the server,
        // which answers the member's whole history
        new NetworkResponseCallback2(field(usage, "viewModel")).onResponse(null, api("history/list", ApiResponse6.class, "", "1"));
        // Both purchases, from B0001 and from B0002, come back, so there are two items and the
        // empty label is hidden.
        assertEquals(2, BrandUsageFragment.getItems(usage).size());
        assertEquals("Green Bakery", BrandUsageFragment.getItems(usage).get(0).getBgcName());
        assertEquals(View.GONE, usage.getView().findViewById(R.id.txtAvaEmpty).getVisibility());
        assertThrows(StringIndexOutOfBoundsException.class, StandInApp::idle); // a row's colour is a blank string
    }

    @Test
    public void refundWithoutARefundAccountAsksForOne() throws Exception {
        // No refund account is added this time.
        String bgcNo = BrandApiHandlers.purchase(app.server, member, "B0001", "K01", 1);
        BrandGiftDetailStatusActivity status = open(BrandGiftDetailStatusActivity.class,
                "BRAND_DETAIL_BGC_ID", "B0001", "BRAND_DETAIL_BGC_NO", bgcNo);
        PaymentViewModel viewModel = BrandGiftDetailStatusActivity.getViewModel(status);
        new AuthResponseCallback(viewModel).onResponse(null, api("user/point/detail", ApiResponse4.class, "", bgcNo));
        status.findViewById(R.id.btn_refund).performClick();
        actionDialog().findViewById(R.id.txt_complete).performClick();

        // The account list answer has no account, so the screen shows the refund-need dialog and
        // its message instead of going on with the refund.
        new BrandResponseCallback(viewModel).onResponse(null, api("user/account/list", ApiResponse2.class));
        assertEquals(R.layout.dialog_brand_custom_account_refund_need, (int) field(actionDialog(), "layoutRes"));
        assertEquals("Register a refund account first.", ((TextView) actionDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void kindsAreListedWhenTheServerGivesNoHoldingLimit() throws Exception {
        BrandGiftPurchaseActivity purchase = open(BrandGiftPurchaseActivity.class, "BRAND_DETAIL_BGC_ID", "B0001");
        Response<ApiResponse3> answer = api("publish/available/kindList", ApiResponse3.class, "", "B0001");
        // The parsed body is changed before the callback sees it, so the screen binds an answer
        // the server did not send.
        answer.body().getData().setOwnRemainLimit("");
        new ResultResponseCallback(field(purchase, "viewModel")).onResponse(null, answer);
        assertEquals("", text(purchase, R.id.tv_own_lmt_amt));
        // Every kind in the answer is still listed.
        assertEquals(answer.body().getData().getKinds().size(), BrandGiftPurchaseActivity.getKinds(purchase).size());
    }

    @Test
    public void purchaseOverTheHoldingLimitIsStopped() throws Exception {
        // 16 gifts of K02 make 480,000, so each costs 30,000 and 20,000 of the 500,000 limit is
        // left.
        BrandApiHandlers.purchase(app.server, member, "B0001", "K02", 16); // 480,000 of the 500,000 won limit
        BrandGiftPurchaseActivity purchase = open(BrandGiftPurchaseActivity.class, "BRAND_DETAIL_BGC_ID", "B0001");
        new ResultResponseCallback(field(purchase, "viewModel")).onResponse(null, api("publish/available/kindList", ApiResponse3.class, "", "B0001"));
        // The remaining limit is shown with a thousands separator: 500,000 − 480,000 = 20,000.
        assertEquals("20,000", text(purchase, R.id.tv_own_lmt_amt));
        StandInApp.idle();
        ((RecyclerView) purchase.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.cl_content).performClick();
        // Buying one more K02 at 30,000 would pass the 20,000 left, so the over-limit dialog opens
        // instead of a purchase page.
        purchase.findViewById(R.id.btn_buy).performClick();
        assertEquals(R.layout.dialog_brand_custom_gift_account_over, (int) field(actionDialog(), "layoutRes"));
    }
}
