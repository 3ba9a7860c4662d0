/*
 * Shows the signed-in member's franchises in a pull-to-refresh RecyclerView and switches the
 * screen between list, modify and select modes, kept as the binding's main franchise type, which
 * also sets the title bar and bottom button text. The launching intent's action picks the start
 * mode: the list action loads the member's stored franchises, and the select-register action reads
 * JSON handed over from a web page and loads candidates to register. Every server call is built in
 * requestFranchiseData and sent through the NetworkRequester. onTxResult handles the replies by
 * rebuilding franchiseList, changing the mode and stopping the refresh spinner. Clicks, adapter
 * check and remove callbacks, and back presses act on the same franchiseList, removedFranchiseList
 * and selectedPosition.
 */
package com.selrora.bizzeropay.ui.setting.service.franchise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.databinding.ActivityMyFranchiseBinding;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.ui.DlgAlert;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddressMessage;
import unnamed.AffiliateInfoMessage;
import unnamed.AffiliateSendMessage;
import unnamed.AppConfig;
import unnamed.AppMemberMessage;
import unnamed.AffiliateRequestMessage;
import unnamed.EmptyKeyTxMessage;
import unnamed.ErrorDialogs;
import unnamed.FranchiseItem;
import unnamed.FranchiseListAdapter;
import unnamed.FranchiseListener;
import unnamed.GiftListResponse;
import unnamed.IntCallback4;
import unnamed.ListResponseMessage;
import unnamed.NetworkRequester;
import unnamed.ObjectDecoder;
import unnamed.ResultMessage2;
import unnamed.ParsedResponseMessage;
import unnamed.ResponseMessage4;
import unnamed.SendArrayTxMessage;
import unnamed.StringDecoder;
import unnamed.TxResultCallback;
import unnamed.UpdateManager;

public class MyFranchiseActivity extends BaseActivity implements View.OnClickListener, TxResultCallback, IntCallback4, SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Created in initViews with this activity as both of its arguments. Each call carries a flag
     * that says whether to show a progress indicator.
     */
    public NetworkRequester presenter;
    public ActivityMyFranchiseBinding binding;
    /**
     * Passed to the adapter in initViews and after that only changed in place (add, clear,
     * remove), never reassigned.
     */
    public ArrayList<FranchiseItem> franchiseList;
    /**
     * Holds the list-mode items set aside on entering select mode, so a back press from select
     * mode can put them back. It is emptied when a stored-list reply arrives.
     */
    public ArrayList<FranchiseItem> removedFranchiseList;
    public FranchiseListAdapter adapter;

    /**
     * Default mode when the launching intent has no action. A later intent with a null action
     * keeps whatever action was set before.
     */
    private String action = "com.selrora.bizzeropay.action_my_franchise_list_and_modify";
    /**
     * Stays -1 until an item is checked or a removal is requested. The removal reply deletes the
     * row at this index, so it must still point at the item whose removal was confirmed.
     */
    private int selectedPosition = -1;
    /**
     * Stays an empty object unless a select-register intent brings valid JSON. optString on a
     * missing key returns an empty string rather than null.
     */
    private JSONObject webViewData = new JSONObject();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and handleIntent, because both work through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_franchise);
        setupTitleBarDefault(binding.commTitleBar.getId());
        // Must run before handleIntent, which needs the list, adapter and presenter created here.
        initViews();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Re-runs mode selection when a new intent reaches this existing instance, without
        // rebuilding the views.
        handleIntent(intent);
    }

    private void initViews()
    {
        binding.setMyOnClick(this);
        presenter = new NetworkRequester(this,this);

        // initialize list data
        franchiseList = new ArrayList<>();
        removedFranchiseList = new ArrayList<>();

        adapter = new FranchiseListAdapter(this, franchiseList);
        binding.recyclerFranchise.setAdapter(adapter);
        adapter.setItemListener(this);

        binding.swipeRefreshView.setOnRefreshListener(this);
        binding.addOnPropertyChangedCallback(new FranchiseListener(MyFranchiseActivity.this));
    }

    private void handleIntent(Intent intent)
    {
        try
        {
            // A null action leaves the previous one in place, so a repeated intent without an
            // action repeats the last mode.
            if (intent.getAction() != null)
            {
                this.action = intent.getAction();
            }

            if (action.equals("com.selrora.bizzeropay.action_my_franchise_list_and_modify"))
            {
                // [Caution!] 순서 : 타이틀바 변경 > 리스트 상태 변경 > 프로그래스 표출 > API 호출
                // 상단 타이틀바 및 하단영역 버튼텍스트 변경
                binding.setMainFranchiseType(FranchiseListType.LIST);

                setListShown(true);

                // Requests the stored franchise list with no parameter. The reply later sets LIST
                // or MODIFY mode.
                requestFranchiseData("", null);
            }
            else if (action.equals("com.selrora.bizzeropay.action_my_franchise_select_register"))
            {
                // 상단 타이틀바 및 하단영역 버튼텍스트 변경
                binding.setMainFranchiseType(FranchiseListType.SELECT);

                setListShown(true);

                // 인텐트에서 받은 JSON 추출하기
                if (!intent.hasExtra("EXTRA_WEB_VIEW_DATA")) return;
                // The intent carries the extra, but it may be empty; in either early return the
                // screen stays in select mode and nothing is requested.
                String extractedData = intent.getStringExtra("EXTRA_WEB_VIEW_DATA");

                if (TextUtils.isEmpty(extractedData)) return;

                // Malformed JSON throws here, and the outer catch swallows it with the mode
                // already switched to SELECT.
                webViewData = new JSONObject(extractedData);

                // Moves the current items aside before candidates arrive, so the back press can
                // restore them and the merge in onTxResult starts from an empty list.
                if (!franchiseList.isEmpty())
                {
                    removedFranchiseList.addAll(franchiseList);
                    franchiseList.clear();
                }

                // Sends one field of the web data as the parameter for the candidate request.
                requestFranchiseData("", webViewData.optString(StringDecoder.decode("")));
            }
        }
        catch (Exception e)
        {
            // Any failure is only printed, and the screen stays in whatever state it had reached.
            e.printStackTrace();
        }
    }

    public void setListShown(boolean flag)
    {
        // The list's visibility is posted to the view's message queue, while the message area
        // changes at once, so just after this call the two can briefly disagree.
        binding.llListFranchise.post(()-> setListVisible(flag));
        binding.llMsg.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    private void setListVisible(boolean flag)
    {
        binding.llListFranchise.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * When the server sends no message, tvErrorMsg keeps whatever text it held before.
     */
    public void showErrorMessage(String resultMessage)
    {
        binding.llMsg.setVisibility(View.VISIBLE);
        setListShown(false);

        if (!TextUtils.isEmpty(resultMessage))
            binding.tvErrorMsg.setText(resultMessage);
    }

    /**
     * 1. 가맹점 정보를 화면별로 조회
     * - 화면마다 제공하는 데이터 다름
     * - 추가 선택인 상태일 경우에만 EXTRA 데이터 필요
     */
    public void requestFranchiseData(String event, Object parameter)
    {
        try
        {
            String userId = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");
            // When the swipe spinner is already showing, no second progress indicator is
            // requested.
            boolean isShowIndicator = binding.swipeRefreshView.isRefreshing() ? false : true;

            // Each branch compares the event name in turn and returns after sending. This one
            // rejects a null or empty parameter with an error dialog, then sends its string form
            // in an EmptyKeyTxMessage.
            if ("".equals(event))
            {
                if (parameter == null || parameter.equals("")) {
                    ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data), null);
                    return;
                }

                EmptyKeyTxMessage msg = new EmptyKeyTxMessage();
                msg.setEmptyKeyField(parameter.toString());
                presenter.request("", msg, isShowIndicator);

                return;
            }

            if ("".equals(event))
            {
                if (parameter == null) return;

                // The parameter must be a JSONArray of per-item requests. Any other type throws
                // ClassCastException, which the outer catch swallows.
                SendArrayTxMessage msg = new SendArrayTxMessage();
                msg.putRecords((JSONArray) parameter);
                presenter.request("", msg, isShowIndicator);

                return;
            }

            if ("".equals(event))
            {
                // Needs no parameter; the member id from preferences and the app code identify
                // whose franchises to fetch.
                AppMemberMessage msg = new AppMemberMessage();
                msg.setAppCode(AppConfig.APP_CODE);
                msg.setMemberCode(userId);
                presenter.request("", msg, isShowIndicator);

                return;
            }

            if ("".equals(event))
            {
                if (parameter == null) return;

                // Sends the franchise code chosen for removal, together with the member and app
                // codes.
                AffiliateRequestMessage msg = new AffiliateRequestMessage();
                msg.putMembCode(userId);
                msg.putAppCode(AppConfig.APP_CODE);
                msg.putAffiliateId(parameter.toString());
                presenter.request("", msg, isShowIndicator);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh()
    {
        // LIST and MODIFY reload the stored list, and SELECT asks again for candidates using the
        // web data saved when the mode was entered.
        switch (binding.getMainFranchiseType())
        {
            case LIST:
            case MODIFY:
                requestFranchiseData("", null);
                break;
            case SELECT:
                requestFranchiseData("", webViewData.optString(ObjectDecoder.decode((Object) "")));
                break;
        }
    }

    @Override
    public void onTxEvent(Context context, String TxName, String errorMessage, Object payload){}

    @Override
    public void onTxResult(Context context, String TxName, Object payload)
    {
        try
        {
            if ("".equals(TxName))
            {
                // Candidate-list reply. A result code of "0000" is success, and any other code
                // shows the server's message in place of the list.
                ListResponseMessage msg = new ListResponseMessage(payload);
                if (msg.getResultCode().equals("0000"))
                {
                    AddressMessage addressMessage = msg.getRecordList();
                    // The record list works like a cursor: the getters read the current record and
                    // moveNext advances it, so each pass must end with moveNext or the same record
                    // is read again.
                    for (int i = 0; i < addressMessage.getLength(); i++)
                    {
                        FranchiseItem item = new FranchiseItem();
                        item.setFranchiseCode(addressMessage.getAffiliateId());
                        item.setShortName(addressMessage.getAffiliateName());
                        item.setName(addressMessage.getAddresses());
                        item.setMemo(addressMessage.getAddresses2());
                        item.setTypeCode(addressMessage.getDefaultField());

                        // Items already in the list, by FranchiseItem.equals, are not added a
                        // second time, so a refresh does not duplicate rows.
                        if (!this.franchiseList.isEmpty())
                        {
                            if (this.franchiseList.contains(item))
                            {
                                int idx = this.franchiseList.indexOf(item);
                                item.setSelectable(this.franchiseList.get(idx).isSelectable());
                            }
                            else
                                this.franchiseList.add(item);
                        }
                        else
                            this.franchiseList.add(item);

                        addressMessage.moveNext();
                    }

                    // 첫번째 데이터 기본 선택
                    if (!this.franchiseList.isEmpty() && !binding.swipeRefreshView.isRefreshing())
                        this.franchiseList.get(0).setSelectable(true);

                    // 상단 타이틀바 및 하단영역 버튼텍스트 변경
                    binding.setMainFranchiseType(FranchiseListType.SELECT);

                    // Runs after the default selection, so the button matches it. For example,
                    // three candidates loaded without a swipe in progress makes item 0 checked and
                    // the button enabled. During a swipe refresh no default is applied, and the
                    // button reflects the existing checks.
                    binding.tvComplete.post(()-> updateCompleteButton());
                }
                else
                {
                    showErrorMessage(msg.getResultMessage());
                }
            }
            else if ("".equals(TxName))
            {
                // Registration reply. On success it shows a toast and reloads the stored list,
                // whose reply moves the screen out of select mode.
                ResponseMessage4 msg = new ResponseMessage4(payload);
                if (msg.getSecondValue().equals("0000"))
                {
                    String successTxt = getString(R.string.my_franchise_success_registered);
                    Toast.makeText(context, successTxt, Toast.LENGTH_SHORT).show();

                    requestFranchiseData("", null);
                }
                else
                {
                    // Falls back to the generic data error text when the server's message is
                    // empty.
                    String errorTxt = msg.getFirstValue().equals("") ? getString(R.string.err_msg_data) : msg.getFirstValue();
                    ErrorDialogs.showMessageDialog(this, errorTxt, null);
                }
            }
            else if ("".equals(TxName))
            {
                // Stored-list reply. It clears both lists, so any items set aside for select mode
                // are dropped and the list is rebuilt from the server.
                GiftListResponse response = new GiftListResponse(payload);
                if (response.getResultCode().equals("0000"))
                {
                    AffiliateInfoMessage messages = response.getRecordList();

                    franchiseList.clear();
                    removedFranchiseList.clear();

                    // 데이터 추출
                    for (int i = 0; i < messages.getLength(); i++)
                    {
                        FranchiseItem item = new FranchiseItem();
                        item.setFranchiseCode(messages.getAffiliateId());
                        item.setShortName(messages.getAffiliateName());
                        item.setName(messages.getAddrs());
                        item.setMemo(messages.getAddrs2());
                        item.setTypeCode(messages.getRawValue());

                        franchiseList.add(item);

                        messages.moveNext();
                    }

                    // 상단 타이틀바 및 하단영역 버튼텍스트 변경
                    if (binding.getMainFranchiseType().equals(FranchiseListType.MODIFY)) {
                        // MODIFY is kept when the list was reloaded during modify mode. Any other
                        // mode, SELECT included, becomes LIST.
                        binding.setMainFranchiseType(FranchiseListType.MODIFY);
                    }
                    else{
                        binding.setMainFranchiseType(FranchiseListType.LIST);
                    }
                }
                else
                {
                    showErrorMessage(response.getResultMessage());
                }
            }

            else if ("".equals(TxName))
            {
                // Removal reply. On success it deletes the row at selectedPosition, which was set
                // when the removal was requested.
                ParsedResponseMessage msg = new ParsedResponseMessage(payload);
                if (msg.getSecondaryValue().equals("0000"))
                {
                    this.franchiseList.remove(selectedPosition);
                    adapter.notifyItemRemoved(selectedPosition);
                    // Rebinds the rows from the removed index onward so that the positions shown
                    // to the adapter's listeners stay correct.
                    adapter.notifyItemRangeChanged(selectedPosition, this.franchiseList.size());
                }
                else
                {
                    String errorTxt = msg.getPrimaryValue().equals("") ? getString(R.string.err_msg_data) : msg.getPrimaryValue();
                    ErrorDialogs.showMessageDialog(this, errorTxt, null);
                }
            }

            // Stops the swipe spinner after any handled reply, error replies included. If an
            // exception is thrown earlier in this method, this step is skipped.
            if(binding.swipeRefreshView.isRefreshing())
                binding.swipeRefreshView.setRefreshing(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            if (view == binding.btnClose)
            {
                onBackPressed();
            }
            else if (view == binding.tvComplete)
            {
                // In select mode, each checked candidate becomes one JSON request holding the
                // member code, app code, franchise code and a field from the web data. All of them
                // are sent together as one array.
                if (binding.getMainFranchiseType().equals(FranchiseListType.SELECT))
                {
                    String memCode = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");

                    ArrayList<FranchiseItem> selectedList = getCheckedFranchises();
                    if (!selectedList.isEmpty())
                    {
                        JSONArray franchiseArr = new JSONArray();
                        for (FranchiseItem item : selectedList)
                        {
                            AffiliateSendMessage msg = new AffiliateSendMessage();
                            msg.setMembCode(memCode);
                            msg.setAppCode(AppConfig.APP_CODE);
                            msg.setAffiliateId(item.getFranchiseCode());
                            msg.setExtraField(webViewData.optString(ObjectDecoder.decode((Object) "")));

                            franchiseArr.put(msg.toJsonRequest());
                        }

                        // The array holds exactly one entry per checked item, so it is only empty
                        // when nothing was checked.
                        if (franchiseArr.length() != 0)
                            requestFranchiseData("", franchiseArr);
                    }
                    else
                        ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data), null);
                }
                else if (binding.getMainFranchiseType().equals(FranchiseListType.MODIFY))
                {
                    // 상단 타이틀바 및 하단영역 버튼텍스트 변경
                    if (franchiseList.isEmpty())
                        finish();
                    else
                    {
                        // Leaves modify mode for list mode. An empty list closes the screen
                        // instead, which matches the back press in modify mode.
                        binding.setMainFranchiseType(FranchiseListType.LIST);
                    }
                }
            }
            else if (view == binding.rlAddFranchise)
            {
                // 가맹점추가 화면으로 이동
                ResultMessage2 pageInfo = UpdateManager.getInstance().getSettings().getMyFranchiseRecord();
                // The add-franchise page URL comes from the app's stored settings and is opened in
                // WebActivity.
                String pageUrl = pageInfo.getUrl();

                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("EXTRA_WEB_VIEW_URL", pageUrl);
                intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", StringDecoder.decode(""));
                startActivity(intent);
            }
            else if (view == binding.tvFranchiseModify)
            {
                // 상단 타이틀바 및 하단영역 버튼텍스트 변경
                binding.setMainFranchiseType(FranchiseListType.MODIFY);
            }
            else if (view.getId() == R.id.btn_title_back)
            {
                // 타이틀바 뒤로가기 버튼
                onBackPressed();
            }
            else if (view.getId() == R.id.btn_title_close)
            {
                // 타이틀바 닫기 버튼
                onBackPressed();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChecked(int position)
    {
        try
        {
            // The lookup comes first, so an invalid position throws before selectedPosition
            // changes.
            FranchiseItem item = this.franchiseList.get(position);
            FranchiseListType type = binding.getMainFranchiseType();
            selectedPosition = position;

            switch (type)
            {
                case SELECT: // 가맹점 선택
                    // Only select mode toggles checks. It flips the item, redraws that row and
                    // enables the complete button while at least one item is checked. In LIST and
                    // MODIFY a tap does nothing beyond recording the position.
                    item.setSelectable(!item.isSelectable());
                    adapter.notifyItemChanged(position);
                    binding.tvComplete.setEnabled(!getCheckedFranchises().isEmpty());
                    break;
                case LIST:
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoveRequested(int position)
    {
        try
        {
            // Recorded before the dialog opens, because the removal reply deletes the row at this
            // index.
            selectedPosition = position;

            FranchiseItem item = this.franchiseList.get(position);
            DlgAlert.showAlertOkCancel(this,
                    "",
                    getString(R.string.my_franchise_remove_alert_confirm),
                    1,
                    getString(R.string.btn_cancel),
                    getString(R.string.btn_confirm),
                    (index, btn) -> {
                        if (btn == DlgAlert.DIALOG_BTN.RIGHT_BTN) {
                            // Only the right-hand confirm button sends the request, using the item
                            // captured when the dialog opened.
                            requestFranchiseData("", item.getFranchiseCode());
                        }
                    },
                    true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /* -------------------------
     * Functionality
     * ------------------------- */
    /**
     * 선택된 가맹점 목록 반환
     */
    public ArrayList<FranchiseItem> getCheckedFranchises()
    {
        // Returns a new list each time, in list order. Clearing it does not affect franchiseList.
        ArrayList<FranchiseItem> items = new ArrayList<>();
        for(FranchiseItem item: franchiseList)
            if(item.isSelectable())
                items.add(item);

        return items;
    }

    private void updateCompleteButton()
    {
        boolean hasItemSelected = !getCheckedFranchises().isEmpty();
        binding.tvComplete.setEnabled(hasItemSelected);
    }

    @Override
    public void onBackPressed()
    {
        // Back from modify mode returns to list mode, or closes the screen when no franchises
        // remain.
        if (binding.getMainFranchiseType() != null &&  binding.getMainFranchiseType() == FranchiseListType.MODIFY)
        {
            if (franchiseList.isEmpty())
                finish();
            else
                binding.setMainFranchiseType(FranchiseListType.LIST);
        }
        else if (binding.getMainFranchiseType() == FranchiseListType.SELECT)
        {
            // Back from select mode drops the candidates and restores the set-aside items. For
            // example, after entering select mode from a list of four, back shows those four again
            // in list mode. With nothing set aside, the screen closes.
            franchiseList.clear();

            if (!removedFranchiseList.isEmpty())
            {
                this.franchiseList.addAll(removedFranchiseList);
                removedFranchiseList.clear();

                binding.setMainFranchiseType(FranchiseListType.LIST);
            }
            else
                super.onBackPressed();
        }
        else
        {
            // List mode, or a null type, uses the default back behaviour.
            super.onBackPressed();
        }
    }
}
