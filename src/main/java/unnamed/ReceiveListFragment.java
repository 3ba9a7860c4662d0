/*
 * Shows the received side of the gift box as a RecyclerView with pull-to-refresh and paging. Once
 * the view exists, setupRecyclerView creates the row lists and the adapter, and requestReceiveList
 * starts a transaction. Every reply arrives in onTxResult, because the fragment is the
 * TxResultCallback of each NetworkRequester it creates. A waiting-gift reply is stored in list
 * before requestReceiveCount asks for a page of received gifts; that page is appended to
 * pendingList, and allItems is rebuilt from both lists. A screen reply answers requestGift and, on
 * success, reloads the list and shows views on GiftBoxActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.selrora.bizzeropay.ui.gift.adapter.ReceiveListAdapter;
import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.brilalin.sws.pref.PreferenceDelegator;

import java.util.ArrayList;

public class ReceiveListFragment extends Fragment implements TxResultCallback {

    /**
     * Texts handed to GiftBoxActivity.showRegisterResult after a successful gift request. They
     * start empty and are not assigned in this class.
     */
    public String message = "";
    public String title = "";
    public String subtitle = "";
    /**
     * Transaction code of the latest requestGift call. It is checked after a successful reply and
     * is recorded only once request() returns without throwing.
     */
    public String lastRequestTag = "";
    private RecyclerView recyclerView;
    /**
     * Replaced by a new NetworkRequester for each request, so only the latest one is kept.
     */
    public NetworkRequester requester;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private ReceiveListAdapter adapter;
    /**
     * Backing list of the adapter. The same instance is handed over in setupRecyclerView, so it is
     * refilled in place and never reassigned; it is null until onViewCreated runs.
     */
    public ArrayList<RecvData> allItems;
    /**
     * Received rows accumulated across pages; only reload clears it.
     */
    public ArrayList<RecvData> pendingList;
    /**
     * Waiting rows from the latest waiting-gift reply; setList swaps in a whole new list.
     */
    public ArrayList<RecvData> list;

    /**
     * Holds the page number sent with each page request and the has-next flag taken from each page
     * reply.
     */
    private PagingHelper pagingHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_box_receive, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.swipe_refresh_view);
        emptyView = view.findViewById(R.id.txt_empty);
        pagingHelper = new PagingHelper();
        refreshLayout.setOnRefreshListener(new RefreshListener3(this));
        return view;
    }

    /**
     * Resets paging and empties list and pendingList, but not allItems. The old rows stay on
     * screen until the next page reply rebuilds allItems.
     */
    public void reload() {
        pagingHelper.resetPaging();
        pendingList.clear();
        list.clear();
        requestReceiveList();
    }

    /**
     * Requests started during a pull-to-refresh pass false as the third request argument.
     */
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the request, because the reply handler writes into the lists and the
        // adapter created here.
        setupRecyclerView();
        requestReceiveList();
    }

    /**
     * Builds the send message from the row. The row's gift type holds the pin number and its memo
     * the first field, both set in the waiting-row branch of onTxResult; transactionCode goes in
     * as the accept flag.
     */
    public void requestGift(RecvData item, String transactionCode) {
        try {
            String bizzId = PreferenceDelegator.getInstance(getActivity()).get("");
            TxSendMessage sendMessage = new TxSendMessage();
            sendMessage.setMemberCode(bizzId);
            sendMessage.setTxDate(item.getRecvName());
            sendMessage.setPinNo(item.getGiftType());
            sendMessage.setGiftAcceptFlag(transactionCode);
            sendMessage.setAmount(item.getMemo());
            requester = new NetworkRequester(getActivity(), this);
            requester.request("", sendMessage, true);
            lastRequestTag = transactionCode;
        } catch (Exception e) {
            // Failures are only printed, so the screen does not change and lastRequestTag keeps
            // its previous value.
            e.printStackTrace();
        }
    }

    public void requestReceiveCount() {
        try {
            String bizzId = PreferenceDelegator.getInstance(getContext()).get("");
            PageRequestMessage pageMessage = new PageRequestMessage();
            pageMessage.setMemberCode(bizzId);
            pageMessage.setPageNo(String.valueOf(pagingHelper.getPage()));
            requester = new NetworkRequester(getContext(), this);
            requester.request("", pageMessage, !isRefreshing());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestReceiveList() {
        try {
            String bizzId = PreferenceDelegator.getInstance(getContext()).get("");
            MemberCodeTxMessage sendMessage = new MemberCodeTxMessage();
            sendMessage.setMemberCode(bizzId);
            requester = new NetworkRequester(getContext(), this);
            requester.request("", sendMessage, !isRefreshing());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        list = new ArrayList<>();
        pendingList = new ArrayList<>();
        allItems = new ArrayList<>();
        // Because the adapter keeps the allItems instance itself, that list may only be changed in
        // place.
        adapter = new ReceiveListAdapter(getActivity(), allItems, new GiftBoxListener2(this));
        recyclerView.setAdapter(adapter);
        // The layout manager must already be set from the layout and be a LinearLayoutManager, or
        // the cast throws.
        pagingHelper.attachRecyclerView(
                recyclerView,
                (LinearLayoutManager) recyclerView.getLayoutManager(),
                new RefreshListener(this)
        );
    }

    public void reloadIfEmpty() {
        // Unlike reload, this neither resets paging nor clears pendingList.
        if (allItems.isEmpty()) {
            requestReceiveList();
        }
    }

    public void setList(ArrayList<RecvData> items) {
        // Only replaces the reference; the rows appear once the next page reply rebuilds allItems.
        list = items;
    }

    public static SwipeRefreshLayout getRefreshLayout(ReceiveListFragment fragment) {
        return fragment.refreshLayout;
    }

    @Override
    public void onTxEvent(Context context, String transactionTag, String title, Object responseData) {
    }

    @Override
    public void onTxResult(Context context, String transactionTag, Object responseObject) {
        try {
            // Each branch parses responseObject into its own message type. A parse error falls
            // into the catch below and is only printed.
            if ("".equals(transactionTag)) {
                ScreenResponseMessage response = new ScreenResponseMessage(responseObject);
                // "0000" is the success result code
                if (response.getTitle().equals("0000")) {
                    // On success the whole list is reloaded, starting again from the first page.
                    reload();
                    // The register result appears only when the recorded transaction code matches.
                    // Other result codes lead to the expire, give-result or join views.
                    if (lastRequestTag.equals("")) {
                        ((GiftBoxActivity) getActivity()).showRegisterResult(title, message, subtitle);
                    }
                } else if (response.getTitle().equals(RecvData.decodeString(""))) {
                    ((GiftBoxActivity) getActivity()).showExpireView(response.getMessage());
                } else if (response.getTitle().equals(GiftCardInfo.unscramble(""))) {
                    ((GiftBoxActivity) getActivity()).showGiveResult(response.getScreen());
                } else if (response.getTitle().equals(RecvData.decodeString(""))) {
                    ((GiftBoxActivity) getActivity()).showGiveResult(response.getScreen());
                } else if (response.getTitle().equals(GiftCardInfo.unscramble(""))) {
                    ((GiftBoxActivity) getActivity()).showJoinView();
                } else if (response.getTitle().equals(RecvData.decodeString(""))) {
                    ((GiftBoxActivity) getActivity()).showExpireView(response.getMessage());
                } else {
                    // A result code with no match shows the server's message in a dialog whose
                    // button goes to BackPressClickListener3.
                    ErrorDialogs.showMessageDialog(getActivity(), response.getMessage(), new BackPressClickListener3(this));
                }
            } else if ("".equals(transactionTag)) {
                GiftJoinResponse joinResponse = new GiftJoinResponse(responseObject);
                if (joinResponse.getResultCode().equals("0000")) {
                    if (getActivity() instanceof GiftBoxActivity) {
                        ((GiftBoxActivity) getActivity()).setJoinCompleted(joinResponse.isGiftJoined());
                    }
                    ArrayList<RecvData> recordList = new ArrayList<>();
                    GiftRecvMessage2 giftList = joinResponse.getWaitRecords();
                    // Reads getLength records, advancing the cursor with moveNext after each one.
                    // Waiting rows get a fixed status and count 0, which sets them apart from
                    // received rows, which get 1 or 2.
                    for (int i = 0; i < giftList.getLength(); i++) {
                        RecvData item = new RecvData();
                        item.setMemo(giftList.getField1());
                        item.setDate(giftList.getField2());
                        item.setAmount(giftList.getField3());
                        item.setSenderName(giftList.getField4());
                        item.setRecvName(giftList.getField5());
                        item.setOrderId(giftList.getField6());
                        item.setStatus(GiftCardInfo.unscramble(""));
                        item.setGiftType(giftList.getPinNo());
                        item.setSenderId(giftList.getSendUserName());
                        item.setRecvCode(giftList.getGiftExpireDate());
                        item.setRecvMsg(giftList.getGiftMessage());
                        item.setCount(0);
                        recordList.add(item);
                        giftList.moveNext();
                    }
                    // The rows are held in list and appear only after a page reply merges them,
                    // which is why the page request follows here.
                    setList(recordList);
                    requestReceiveCount();
                } else {
                    // This dialog shows the result code, not a message.
                    ErrorDialogs.showMessageDialog(getContext(), joinResponse.getResultCode(), new BackDialogListener(this));
                }
            } else if ("".equals(transactionTag)) {
                GiftRecvMessage giftResponse = new GiftRecvMessage(responseObject);
                if (giftResponse.getValue().equals("0000")) {
                    GiftReceiveMessage2 receiveList = giftResponse.getRecvList();
                    for (int i = 0; i < receiveList.getLength(); i++) {
                        RecvData item = new RecvData();
                        item.setMemo(receiveList.getRecvFieldB());
                        item.setDate(receiveList.getRecvFieldC());
                        item.setAmount(receiveList.getRecvFieldH());
                        item.setSenderName(receiveList.getRecvFieldI());
                        item.setRecvName(receiveList.getRecvFieldL());
                        item.setStatus(receiveList.getGiftStatus());
                        item.setSenderId(receiveList.getSendUserName());
                        item.setRecvId(receiveList.getGiftAcceptDate());
                        item.setCancelReason(receiveList.getGiftAcceptTime());
                        item.setOrderId(receiveList.getRecvFieldM());
                        item.setMessage(receiveList.getGiftStatusName());
                        // Count is 1 for one status value and 2 for every other, so rows carry
                        // three count values in all.
                        if (item.getStatus().equals("")) {
                            item.setCount(1);
                        } else {
                            item.setCount(2);
                        }
                        pendingList.add(item);
                        receiveList.moveNext();
                    }
                    // Any non-empty page means another may follow. A page of 10 rows sets true; an
                    // empty page sets false and ends paging after one extra request.
                    boolean hasMore = receiveList.getLength() != 0;
                    pagingHelper.setHasNextPage(hasMore);
                    // Rebuilt in place with waiting rows first. For example, 2 waiting rows and 15
                    // received rows give 17 rows, with positions 0 and 1 waiting.
                    allItems.clear();
                    allItems.addAll(list);
                    allItems.addAll(pendingList);
                    if (allItems.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // Stops the spinner 300 ms later on the calling thread's Looper through the
                    // no-argument Handler. Only this success path stops it.
                    if (refreshLayout.isRefreshing()) {
                        new Handler().postDelayed(() -> stopRefreshing(), 300);
                    }
                } else {
                    // The dialog shows the reply's extra field, not its result value.
                    ErrorDialogs.showMessageDialog(getContext(), giftResponse.getExtra(), new BackPressClickListener2(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }
}
