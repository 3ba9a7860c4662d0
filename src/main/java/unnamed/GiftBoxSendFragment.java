/*
 * Fragment that lists sent gifts, with paging and pull to refresh. onCreateView finds the views
 * and creates the PagingHelper; onViewCreated builds the item list and adapter and attaches the
 * paginator to the RecyclerView with requestGiftList as its load-more action. requestGiftList
 * sends the stored user id and the current page, and the reply arrives in onTxResult. onTxResult
 * clears the rows on page 1, appends one SettingsHolder per record, updates hasNextPage, toggles
 * the empty view and refreshes the adapter. reload resets paging before requesting, and
 * loadIfEmpty requests only when nothing is loaded.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.pref.PreferenceDelegator;

import java.util.ArrayList;

public class GiftBoxSendFragment extends Fragment implements TxResultCallback {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;
    /**
     * The adapter holds this same list. onTxResult changes it in place and then notifies the
     * adapter, so the field must not be replaced after setupRecyclerView.
     */
    private ArrayList<SettingsHolder> items;
    private GiftListAdapter adapter;
    /**
     * Created in onCreateView, so onTxResult, requestGiftList and reload must not run before the
     * view exists.
     */
    private PagingHelper paginator;

    @Override
    public void onTxResult(Context context, String result, Object tag) {
        String errorCode;

        try {
            // Only an empty result string is processed as a reply; any other value is ignored.
            if ("".equals(result)) {
                // Page 1 means a fresh load, so old rows are dropped before new ones are appended.
                // Later pages append to what is already there.
                if (paginator.getPage() == 1)
                    items.clear();
                BrandGiftListMessage msg = new BrandGiftListMessage(tag);

                // Any code other than "0000" leads to the error dialog branch.
                if (msg.getResultCode().equals("0000")) {
                    // The record count also drives paging after the loop. Zero records set
                    // hasNextPage to false and any records set it to true, so one empty reply ends
                    // paging.
                    GiftStatusMessage sendList = msg.getSendRecList();

                    // The list works as a cursor: each getter reads the current record and
                    // moveNext advances, so moveNext must stay last in the loop body.
                    for (int i = 0; i < sendList.getLength(); i++) {
                        SettingsHolder item = new SettingsHolder();

                        item.setTitle(sendList.getGiftDetail());
                        item.setContent(sendList.getGiftText());
                        item.setName(sendList.getGiftData());
                        item.setDate(sendList.getGiftValue());
                        item.setCode(sendList.getGiftExtra());
                        item.setUrl(sendList.getGiftSendDate());
                        item.setType(sendList.getGiftSendTime());
                        item.setLabel(sendList.getGiftInfo());
                        item.setMemo(sendList.getRecvUserName());
                        item.setPhone(sendList.getGiftStatusName()); // 발송상태 값
                        item.setEmail(sendList.getGiftStatus()); // 발송상태 코드 값
                        items.add(item);
                        sendList.moveNext();
                    }

                    // 마지막 로딩은 더이상 데이터가 없으면 실패
                    paginator.setHasNextPage(sendList.getLength() != 0);

                    // 선물보내기 내역 0건
                    if (items.size() > 0) {
                        // The check counts rows from all loaded pages. For example, page 2
                        // returning 0 rows after page 1 returned 10 keeps the list visible.
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    // The spinner stops 300 ms later through a Handler on the calling thread's
                    // Looper, so this callback must run on a thread that has a Looper.
                    if (swipeRefresh.isRefreshing()) {
                        final Handler handler = new Handler();
                        handler.postDelayed(this::stopRefreshing, 300);
                    }

                    // This runs on every successful reply, including empty ones, so rows cleared
                    // on page 1 also disappear from the screen.
                    adapter.notifyDataSetChanged();

                } else {
                    errorCode = msg.getResultCode();
                    // The result code is shown through ErrorDialogs, and ExitDialogListener2
                    // receives this fragment.
                    ErrorDialogs.showMessageDialog(getContext(), errorCode, new ExitDialogListener2(this));
                }
            }
        } catch (Exception e) {
            // Any exception is only printed. The rows stay as they were, and a spinner started by
            // a swipe stays on because the delayed stop is never posted.
            e.printStackTrace();
        }
    }

    @Override
    public void onTxEvent(Context context, String s, String s1, Object o) {
        // EMPTY!
    }

    /**
     * Replaced on every request, so only the latest NetworkRequester is kept.
     */
    public NetworkRequester request;

    /***************************************************************
     * method Name : requestGiftList
     * method 설명 : 선물함 선물 내역 조회 서비스
     ***************************************************************/
    public void requestGiftList() {
        try {
            // The member code is read from stored preferences under the login user id key.
            final String membCd = PreferenceDelegator.getInstance(getContext()).get("KEY_PREF_LGN_USER_ID");

            PageRequestMessage tx = new PageRequestMessage();
            tx.setMemberCode(membCd);
            // The page is sent as decimal text, so page 3 becomes "3".
            tx.setPageNo(String.valueOf(paginator.getPage()));

            request = new NetworkRequester(getContext(), this);
            // The last argument is false while the swipe spinner is showing and true otherwise.
            request.request("", tx, !swipeRefresh.isRefreshing());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gift_box_send, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_view);
        emptyView = rootView.findViewById(R.id.txt_empty);
        // Created here, before onViewCreated attaches it in setupRecyclerView.
        paginator = new PagingHelper();
        swipeRefresh.setOnRefreshListener(new RefreshListener2(this));

        return rootView;
    }

    public void reload() {
        // Paging has to be reset before the request, so the page number sent reflects the reset
        // state.
        paginator.resetPaging();
        requestGiftList();
    }

    private void stopRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Builds a new empty list and adapter each time the view is created, replacing any rows from
     * an earlier view.
     */
    private void setupRecyclerView() {
        items = new ArrayList<>();
        adapter = new GiftListAdapter(getActivity(), items, new GiftItemClickListener(this));
        recyclerView.setAdapter(adapter);
        // The RecyclerView must already have a LinearLayoutManager set outside this code; any
        // other manager type throws ClassCastException.
        paginator.attachRecyclerView(recyclerView, (LinearLayoutManager) recyclerView.getLayoutManager(), this::requestGiftList);
    }

    public void loadIfEmpty() {
        // items must already exist, so call this only after onViewCreated.
        if (items.isEmpty()) {
            requestGiftList();
        }
    }

    /**
     * Returns the list the adapter shows, not a copy, so any change a caller makes shows up in the
     * rows.
     */
    public static ArrayList<SettingsHolder> getItems(GiftBoxSendFragment fragment) {
        return fragment.items;
    }

}
