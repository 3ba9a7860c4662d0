/*
 * Shows the registration terms as an expandable list built from resource arrays and lets the
 * member agree to each term or to all of them at once. It then sends the registration request
 * built from the LGN_03_REQ_ITEM in the intent. The adapter and a TermsCheckListener share the
 * PagedList objects whose selected flags record agreement, and the listener reaches back into this
 * activity through the static accessors at the end. The network answer arrives in onTxResult,
 * which wraps it as LGN_03_RES_ITEM with the agreed codes attached and hands it to
 * PopupVerifyCodeActivity before finishing.
 */
package com.selrora.bizzeropay.ui.register.popup.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.register.item.LGN_03_REQ_ITEM;
import com.selrora.bizzeropay.ui.register.item.LGN_03_RES_ITEM;
import com.selrora.bizzeropay.ui.register.popup.verify.PopupVerifyCodeActivity;
import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.ErrorDialogs;
import unnamed.GiftRecvMessageAlt;
import unnamed.NetworkRequester;
import unnamed.PagedList;
import unnamed.SendMessageTx;
import unnamed.StringPair;
import unnamed.TermsCheckListener;
import unnamed.TermsExpandableAdapter;
import unnamed.TermsList;
import unnamed.TxResultCallback;

/**
 * 가입 약관 동의 팝업: the terms of the registration. The member agrees to each term (or to all at once)
 * and may open each term's page; once every required term is agreed the confirm button sends the
 * registration (name, birth date, gender digit, carrier and phone from RegisterActivity's
 * LGN_03_REQ_ITEM). The answer (LGN_03_RES_ITEM, with the codes of the agreed terms as its extra info)
 * goes on to the SMS code check.
 */
public class PopupApplyTermsActivity extends BaseActivity implements View.OnClickListener, TxResultCallback {

    private final String logTag = getClass().getSimpleName();

    private LGN_03_REQ_ITEM requestItem;
    private ArrayList<PagedList> terms;
    private TermsExpandableAdapter termsAdapter;
    private View agreeAllView;
    private Button confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, together with the matching call in finish, so the popup
        // opens and closes with no window animation.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_apply_terms);

        // This is null when the extra is absent, and sendRegisterRequest then ignores the confirm
        // tap.
        requestItem = getIntent().getParcelableExtra("EXTRA_LGN_03_REQ_ITEM");

        agreeAllView = findViewById(R.id.ll_agree_all);
        confirmButton = findViewById(R.id.btn_confirm);
        agreeAllView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        terms = loadTerms();
        termsAdapter = new TermsExpandableAdapter(this, terms, new TermsCheckListener(this));
        ExpandableListView listView = findViewById(R.id.list_view);
        listView.setAdapter(termsAdapter);
        // Called once the adapter is attached, the same call made after an agree-all toggle, so
        // the list's check state is refreshed from the terms before any interaction.
        termsAdapter.updateParentCheck();
    }

    /** The terms: a code, a title, whether it must be agreed, and its page (one child row). */
    private ArrayList<PagedList> loadTerms() {
        // The four arrays are read at the same index, so they must match in order. A shorter
        // titles, pages or required array throws ArrayIndexOutOfBoundsException in the loop, while
        // entries beyond codes.length are ignored.
        String[] codes = getResources().getStringArray(R.array.terms_codes);
        String[] titles = getResources().getStringArray(R.array.terms_titles);
        String[] pages = getResources().getStringArray(R.array.terms_pages);
        int[] required = getResources().getIntArray(R.array.terms_required);
        ArrayList<PagedList> list = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            PagedList term = new PagedList();
            term.setKey(codes[i]);
            term.setTitle(titles[i]);
            // The required flag is stored through setHasMore: only the value 1 marks a term as
            // required, and any other integer means optional.
            term.setHasMore(required[i] == 1);
            // Each term gets one child row with the shared view-page label, whose target is
            // AppConfig.WEB_URL with that term's page path appended.
            term.setItems(new TermsList(this, new StringPair(getString(R.string.terms_view_page), AppConfig.WEB_URL + pages[i])));
            list.add(term);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        if (v == agreeAllView) {
            // The new state is the inverse of the agree-all view's selected state, so one tap
            // agrees to every term when it is unselected and clears every term when it is
            // selected. The view itself is not changed here.
            boolean agree = !agreeAllView.isSelected();
            for (PagedList term : terms) {
                term.setSelected(agree);
            }
            termsAdapter.updateParentCheck();
        } else if (v == confirmButton) {
            sendRegisterRequest();
        } else if (v.getId() == R.id.iv_close) {
            finish();
        } else {
            // Clicks on any other view go to BaseActivity's handler.
            super.onClick(v);
        }
    }

    /** The codes of the agreed terms, comma separated. */
    private String agreedTerms() {
        // Only selected terms contribute, in list order, with a comma between codes. For example,
        // with codes A, B, C and only A and C selected the result is "A,C", and with none selected
        // it is an empty string.
        StringBuilder codes = new StringBuilder();
        for (PagedList term : terms) {
            if (!term.isSelected()) continue;
            if (codes.length() > 0) codes.append(',');
            codes.append(term.getKey());
        }
        return codes.toString();
    }

    private void sendRegisterRequest() {
        // Without the request item from the intent there is nothing to send, so the tap is
        // silently ignored.
        if (requestItem == null) {
            return;
        }
        try {
            SendMessageTx txMessage = new SendMessageTx();
            txMessage.setMemberName(requestItem.getMemberName());
            txMessage.setRegsNo(requestItem.getRegistrationNo());
            txMessage.setTeleCorp(requestItem.getTelecomCorp());
            // the same fields as PopupVerifyCodeActivity's request for a new code
            txMessage.setBirthDate(requestItem.getBirthDate());
            txMessage.setPushToken(requestItem.getPushToken());
            txMessage.setDeviceKey(requestItem.getDeviceKey());
            txMessage.setPhoneNumber(requestItem.getPhoneNumber());
            // This activity is the callback, so the answer returns through onTxResult. Any
            // exception while building or sending the message is shown as an error dialog, and the
            // popup stays open.
            new NetworkRequester(this, this).request("", txMessage, true);
        } catch (Exception e) {
            ErrorDialogs.showError(this, e, null);
        }
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {
        if ("".equals(txCode)) {
            try {
                LGN_03_RES_ITEM resultItem = new LGN_03_RES_ITEM(new GiftRecvMessageAlt(data));
                // The agreed codes are read from the selections as they are when the answer
                // arrives, not as they were when the request was sent.
                resultItem.setExtraInfo(agreedTerms());
                Intent intent = new Intent(this, PopupVerifyCodeActivity.class);
                intent.putExtra("EXTRA_LGN_03_RES_ITEM", resultItem);
                startActivity(intent);
                // Finishing after startActivity removes the terms popup, so going back from the
                // code check does not return here.
                finish();
            } catch (Exception e) {
                ErrorDialogs.showError(this, e, null);
            }
        }
    }

    @Override
    public void onTxEvent(Context context, String txCode, String event, Object value) {
        // Transaction events are only logged, and nothing on screen reacts to them.
        DevLog.eLog(logTag, "onTxEvent " + txCode + " " + event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    // TermsCheckListener에서 사용하는 접근 메서드
    public static View getAgreeAllView(PopupApplyTermsActivity activity) {
        return activity.agreeAllView;
    }

    public static Button getConfirmButton(PopupApplyTermsActivity activity) {
        return activity.confirmButton;
    }

    public static TermsExpandableAdapter getTermsAdapter(PopupApplyTermsActivity activity) {
        return activity.termsAdapter;
    }
}
