/*
 * Shows the status and usage history of one brand gift card, identified by the BGC id and number
 * passed in the launching intent. Loading goes through PaymentViewModel: unregisterPushReceiver
 * requests the card detail, resets paging and then has registerPushReceiver request one history
 * page covering three months back to today. Pull-to-refresh, a RESULT_OK from the gift box send
 * screen and onGiftChanged all rerun that same pair. Results come back through observer and
 * handler classes that receive the activity and use the static accessors at the end to read or
 * replace its private state; that is how userInfo, cardList and refund get filled before the
 * dialog and cancel methods use them. Tapping a history row opens its web detail page, and a
 * result for request code 8469 carries an order id that starts a cancel message.
 */
package com.selrora.bizzeropay.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Refund;
import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;
import com.selrora.bizzeropay.web.ui.CommWebView;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionDialog;
import unnamed.ActionRequest;
import unnamed.AppConfig;
import unnamed.BackClickListener5;
import unnamed.BankAccountInfo;
import unnamed.StatusDetailObserver;
import unnamed.DetailStatusObserver;
import unnamed.DetailStatusObserver2;
import unnamed.ErrorDialogs;
import unnamed.GiftCardData;
import unnamed.GiftDetailCallback;
import unnamed.GiftDetailLoadingObserver;
import unnamed.GiftDetailStatusHandler;
import unnamed.GiftResponseListener;
import unnamed.GiftStatusObserver2;
import unnamed.IntCallback3;
import unnamed.LoadingDialog;
import unnamed.LoadingStateObserver2;
import unnamed.NetworkRequester;
import unnamed.PagingHelper;
import unnamed.PaymentViewModel;
import unnamed.RefundObserver;
import unnamed.ResponseData;
import unnamed.SendTxMessage3;
import unnamed.StringDecoder;
import unnamed.TxRecord;
import unnamed.UsageListAdapter;

public class BrandGiftDetailStatusActivity extends BaseActivity {

    private String logTag;

    private NestedScrollView nestedScrollView;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Tracks the history page number; it is attached to the scroll view in initViews and reset
     * before every fresh history request.
     */
    private PagingHelper pager;
    private RecyclerView recyclerView;
    private UsageListAdapter adapter;

    /**
     * The adapter is built on this same list instance, so a position from a row click indexes
     * directly into it.
     */
    private List<TxRecord> items;
    private LoadingDialog loadingHelper;

    private PaymentViewModel viewModel;
    /**
     * Both ids stay empty strings when the launching intent lacks the matching extra, and they are
     * sent with the detail and history requests.
     */
    private String bgcId = "";
    private String bgcNo = "";

    /**
     * Holds the last dialog opened by showStatusDialog and is replaced on each call.
     */
    private ActionDialog dialog = null;

    /**
     * These three stay null until result handlers set them through the static setters.
     * requestWithUserId, requestUserInfo and the refund-information dialog read userInfo, and
     * requestOrderCancel may also read cardList, so those methods assume the detail has already
     * loaded.
     */
    private GiftCardData userInfo = null;
    private ResponseData cardList = null;
    private Refund refund = null;

    public BrandGiftDetailStatusActivity() {
        super();
        logTag = BrandGiftDetailStatusActivity.class.getSimpleName();
        // The listener is built in the constructor so that it exists before initViews hands it to
        // the adapter. Java allows this single assignment to the final field here even though the
        // declaration comes later in the class.
        itemClickListener = position -> openWebHistory(position);
    }

    private final IntCallback3 itemClickListener;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_gift_detail_status);

        if (getIntent().hasExtra("BRAND_DETAIL_BGC_ID")) {
            bgcId = getIntent().getStringExtra("BRAND_DETAIL_BGC_ID");
        }
        if (getIntent().hasExtra("BRAND_DETAIL_BGC_NO")) {
            bgcNo = getIntent().getStringExtra("BRAND_DETAIL_BGC_NO");
        }
        // Calling the factory's create directly gives a fresh view model on each onCreate; it is
        // not kept in the activity's ViewModelStore.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(PaymentViewModel.class);
        initViews();
        // This must follow initViews, because the first load it triggers uses the pager.
        observeData();
    }

    private void initViews() {
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        swipeRefresh = findViewById(R.id.swipe_refresh_view);
        pager = new PagingHelper();
        loadingHelper = new LoadingDialog(this);
        items = new ArrayList<>();
        adapter = new UsageListAdapter(items, itemClickListener);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        findViewById(R.id.img_prev_back).setOnClickListener(new BackClickListener5(this));
        // The pager watches the nested scroll view and reports to GiftDetailCallback, which is
        // given the activity.
        pager.attachNestedScroll(nestedScrollView, new GiftDetailCallback(this));
        // Pull-to-refresh reruns the full detail-plus-history load.
        swipeRefresh.setOnRefreshListener(this::unregisterPushReceiver);
    }

    /**
     * Requests the card detail with bgcId and bgcNo. It then resets paging before
     * registerPushReceiver reads the page number, so a refresh restarts history from the pager's
     * reset page instead of continuing from the last one. Each call attaches a new
     * StatusDetailObserver to the LiveData returned by loadBg.
     */
    public void unregisterPushReceiver() {
        Map<String, String> request = new HashMap<>();
        request.put("", bgcId);
        request.put(ActionRequest.decode(""), bgcNo);

        viewModel.loadBg(request).observe(this, new StatusDetailObserver(this));
        pager.resetPaging();
        registerPushReceiver();
    }

    /**
     * Registers the view model's message and loading observers, then starts the
     * detail-plus-history load. It runs from onCreate and again when the gift box send screen
     * returns RESULT_OK.
     */
    public void observeData() {
        viewModel.getMessage().observe(this, new DetailStatusObserver(this));
        viewModel.isLoading().observe(this, new GiftDetailLoadingObserver(this));
        unregisterPushReceiver();
    }

    /**
     * Returns today or a date shifted back according to type: 0 is today, 1 is seven days ago, 2
     * is one month ago and 3 is three months ago. Any other type returns an empty string. The
     * result joins the year with the month and day, both formatted by decimalFormat.
     */
    public String getDateString(int type) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        String startYear = "";
        String startMonth = "";
        String startDay = "";
        String values = "";
        Calendar cal = Calendar.getInstance();

        switch (type) {
            case 0:
                startYear = Integer.toString(cal.get(Calendar.YEAR));
                // Calendar months are zero-based, so the +1 turns index 0 into month 1.
                startMonth = decimalFormat.format(cal.get(Calendar.MONTH) + 1);
                startDay = decimalFormat.format(cal.get(Calendar.DATE));
                values = startYear + startMonth + startDay;
                break;
            case 1:
                // Calendar.add rolls over month and year boundaries; for example, seven days back
                // from day 3 lands in the previous month.
                cal.add(Calendar.DATE, -7);
                startYear = Integer.toString(cal.get(Calendar.YEAR));
                startMonth = decimalFormat.format(cal.get(Calendar.MONTH) + 1);
                startDay = decimalFormat.format(cal.get(Calendar.DATE));
                values = startYear + startMonth + startDay;
                break;
            case 2:
                cal.add(Calendar.MONTH, -1);
                startYear = Integer.toString(cal.get(Calendar.YEAR));
                startMonth = decimalFormat.format(cal.get(Calendar.MONTH) + 1);
                startDay = decimalFormat.format(cal.get(Calendar.DATE));
                values = startYear + startMonth + startDay;
                break;
            case 3:
                // Three months back from month index 1 gives index 10 of the previous year, so the
                // +1 below prints month 11.
                cal.add(Calendar.MONTH, -3);
                startYear = Integer.toString(cal.get(Calendar.YEAR));
                startMonth = decimalFormat.format(cal.get(Calendar.MONTH) + 1);
                startDay = decimalFormat.format(cal.get(Calendar.DATE));
                values = startYear + startMonth + startDay;
                break;
        }
        return values;
    }

    /**
     * Requests one history page for bgcId and bgcNo over the range from three months ago
     * (getDateString(3)) to today (getDateString(0)). PAGE_NO comes from the pager's current page,
     * and GiftStatusObserver2 receives the result.
     */
    public void registerPushReceiver() {
        Map<String, String> request = new HashMap<>();
        request.put("", bgcId);
        request.put(ActionRequest.decode(""), getDateString(3));
        request.put(StringDecoder.decode(""), getDateString(0));
        request.put(ActionRequest.decode(""), "");
        request.put(StringDecoder.decode(""), bgcNo);
        request.put("PAGE_NO", String.valueOf(pager.getPage()));
        viewModel.loadFd(request).observe(this, new GiftStatusObserver2(this));
    }

    private void openWebHistory(int position) {
        // position comes from the adapter built on this same list, so it must be below the list's
        // current size.
        TxRecord sel = items.get(position);
        String postParam = "";
        postParam += ActionRequest.decode("");
        // The session token comes from the in-memory preference store, and the selected row's
        // order id ends the POST body.
        postParam += MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_TOKEN_INFO");
        postParam += StringDecoder.decode("");
        postParam += sel.getOrderId();

        String url = "";
        url += AppConfig.WEB_URL;
        url += "WEB_HIS_0001_01.act";

        // WebActivity receives the URL and the POST body as separate extras.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", url);
        intent.putExtra("EXTRA_WEB_POST_PARAM", postParam);
        startActivity(intent);
    }

    /**
     * Chooses a dialog layout by type and shows an ActionDialog wired to a GiftDetailStatusHandler
     * that gets the same type. It then fills type-specific content: type 1 writes the refund bank
     * and account into the title, and type 3 loads the card's refund-information HTML.
     */
    public void showStatusDialog(int type) {
        int layout = 0;
        switch (type) {
            case 5:
                layout = R.layout.dialog_brand_custom;
                break;
            case 3:
                // 환불 정보
                layout = R.layout.dialog_brand_custom_refund_infomation;
                break;
            case 1:
                // 환불 완료
                layout = R.layout.dialog_brand_custom_complete;
                break;
            case 2:
                layout = R.layout.dialog_brand_custom_expire_date_complete;
                break;
            case 7:
                // 보낸 선물 취소하기
                layout = R.layout.dialog_brand_custom_gift_cancel;
                break;
            case 6:
                // 보낸 선물 취소하기
                layout = R.layout.dialog_brand_custom_gift_cancel_c;
                break;
            case 4:
                // 보낸 선물 취소 완료하기
                layout = R.layout.dialog_brand_custom_gift_cancel_complete;
                break;
        }
        dialog = new ActionDialog(this, layout, type, new GiftDetailStatusHandler(this, type, this));
        dialog.show();
        // Runs only when a refund record has been set; otherwise the completion dialog keeps its
        // layout's own title.
        if (type == 1) {
            Refund refund = this.refund;
            if (refund != null) {
                String bankNm = refund.getBankName();
                String acctNo = refund.getAccountNumber();
                String confirm = "";
                // Either value alone is enough, and each one present is appended with its own
                // suffix. The fallback text is used only when both are empty.
                if (!TextUtils.isEmpty(bankNm) || !TextUtils.isEmpty(acctNo)) {

                    String dataDump = "";

                    dataDump += "";
                    dataDump += ActionRequest.decode("");

                    if(!TextUtils.isEmpty(bankNm))
                        dataDump += bankNm + StringDecoder.decode("");

                    if(!TextUtils.isEmpty(acctNo))
                        dataDump += acctNo + ActionRequest.decode("");

                    dataDump += StringDecoder.decode("");

                    confirm = dataDump;
                } else {
                    confirm = "" + StringDecoder.decode("");
                }
                TextView tvTitle = dialog.findViewById(R.id.tv_title);
                tvTitle.setText(confirm);
            }
        } else if (type == 3) {
            // Needs userInfo from an earlier detail load. The HTML goes straight into the web view
            // through loadData, with the decoded arguments that follow.
            String html = userInfo.getRefundInformation();
            CommWebView webView = dialog.findViewById(R.id.comm_web_view);
            webView.loadData(html, ActionRequest.decode(""), StringDecoder.decode(""));
        }
    }


    /**
     * Opens the gift box send screen for srno under request code 8705; onActivityResult reruns
     * observeData when that screen returns RESULT_OK.
     */
    private void startGiftBoxSend(String srno) {
        Intent intent = new Intent(this, GiftBoxSendActivity.class);
        intent.putExtra("BRAND_GIFT_BOX_DETAIL_SRNO", srno);
        intent.putExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE", StringDecoder.decode(""));
        startActivityForResult(intent, 8705);
    }

    /**
     * Sends a refund request for orderId with the cancel reason. When userInfo's create type
     * matches the decoded value, it also adds a bank code and account number from cardList. The
     * loop keeps the last account whose main-account flag matches and sends empty strings when
     * none matches. That branch needs both userInfo and cardList already set.
     */
    public void requestOrderCancel(String orderId, String cancelReason) {
        Map<String, String> request = new HashMap<>();
        request.put("ORDER_ID", orderId);
        request.put(ActionRequest.decode(""), cancelReason);

        boolean flag = userInfo.getCreateType().equals(StringDecoder.decode(""));
        if (flag) {
            String bankCode = "";
            String acctNo = "";
            for (int i = 0; i < cardList.getAccountList().size(); i++) {
                if (((BankAccountInfo) cardList.getAccountList().get(i)).getMainAccountYn().equals(ActionRequest.decode(""))) {
                    bankCode = ((BankAccountInfo) cardList.getAccountList().get(i)).getBankCode();
                    acctNo = ((BankAccountInfo) cardList.getAccountList().get(i)).getAccountNo();
                }
            }
            request.put(StringDecoder.decode(""), bankCode);
            request.put(ActionRequest.decode(""), acctNo);
        }

        viewModel.loadRefund(request).observe(this, new RefundObserver(this));
    }

    /**
     * Requests the detail by bgcNo alone; DetailStatusObserver2 handles the result.
     */
    public void requestGiftDetail() {
        Map<String, String> request = new HashMap<>();
        request.put(StringDecoder.decode(""), bgcNo);
        viewModel.loadMo(request).observe(this, new DetailStatusObserver2(this));
    }

    /**
     * Builds a SendTxMessage3 from the logged-in user id in persistent preferences, the app code,
     * orderId, the card's sales amount and a decoded cancel flag. It sends the message through
     * NetworkRequester, whose listener is given the same orderId. Any exception while reading
     * preferences, building or sending shows an error dialog instead of propagating.
     */
    public void requestWithUserId(String orderId) {
        NetworkRequester networkRequester = new NetworkRequester(this, new GiftResponseListener(this, orderId));
        try {
            String userId = PreferenceDelegator
                    .getInstance(this)
                    .get("KEY_PREF_LGN_USER_ID");

            SendTxMessage3 tx = new SendTxMessage3();
            tx.setMembCd(userId);
            tx.setAppCd(AppConfig.APP_CODE);
            tx.setOrderId(orderId);
            tx.setField(userInfo.getSalesAmount());
            tx.setCancelYn(ActionRequest.decode(""));
            networkRequester.request("", tx, true);

        } catch (Exception e) {
            ErrorDialogs.showError(this, e, null);
        }
    }

    /**
     * Sends the card number from userInfo to loadBoolean, so userInfo must already be loaded.
     */
    public void requestUserInfo() {
        Map<String, String> request = new HashMap<>();
        request.put(ActionRequest.decode(""), userInfo.getNumber());

        viewModel.loadBoolean(request).observe(this, new LoadingStateObserver2(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for code 8469 carries an order id extra that starts the cancel message; code
        // 8705 comes from startGiftBoxSend.
        if (requestCode == 8469) {
            if (resultCode == RESULT_OK) {
                String orderId = data.getStringExtra("EXTRA_BRAND_ORDER_ID_DT_DATA");
                requestWithUserId(orderId);
            }
        } else if (requestCode == 8705) {
            if (resultCode == RESULT_OK) {
                // observeData both registers the observers again and repeats the full load.
                observeData();
            }
        }
    }

    /**
     * Reloads the screen and sets RESULT_OK, so the launching screen learns that the gift changed.
     */
    public void onGiftChanged() {
        unregisterPushReceiver();
        setResult(RESULT_OK);
    }

    /**
     * These static accessors let the observer, listener and handler classes that receive this
     * activity read and replace its private state.
     */
    public static String getLogTag(BrandGiftDetailStatusActivity activity) { return activity.logTag; }
    public static SwipeRefreshLayout getSwipeRefresh(BrandGiftDetailStatusActivity activity) { return activity.swipeRefresh; }
    public static PagingHelper getPager(BrandGiftDetailStatusActivity activity) { return activity.pager; }
    public static UsageListAdapter getAdapter(BrandGiftDetailStatusActivity activity) { return activity.adapter; }
    public static List<TxRecord> getItems(BrandGiftDetailStatusActivity activity) { return activity.items; }
    public static LoadingDialog getLoadingHelper(BrandGiftDetailStatusActivity activity) { return activity.loadingHelper; }
    public static PaymentViewModel getViewModel(BrandGiftDetailStatusActivity activity) { return activity.viewModel; }
    public static String getBgcNo(BrandGiftDetailStatusActivity activity) { return activity.bgcNo; }
    public static GiftCardData getUserInfo(BrandGiftDetailStatusActivity activity) { return activity.userInfo; }
    public static void setUserInfo(BrandGiftDetailStatusActivity activity, GiftCardData userInfo) { activity.userInfo = userInfo; }
    public static void setCardList(BrandGiftDetailStatusActivity activity, ResponseData cardList) { activity.cardList = cardList; }
    public static void setRefund(BrandGiftDetailStatusActivity activity, Refund refund) { activity.refund = refund; }
}
