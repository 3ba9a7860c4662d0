/*
 * Hosts a two-tab gift box screen: a pager with swiping disabled holds a ReceiveListFragment and a
 * GiftBoxSendFragment under a TabLayout, and a selection listener restyles the tab titles. Each
 * show* method makes one full-screen result or prompt layout visible and attaches listeners that
 * receive that layout, so those listeners can hide it again. Static accessors expose private state
 * to those helper classes. onActivityResult either records a completed join and shows a dialog, or
 * asks the received-gift fragment to reload.
 */
package com.selrora.bizzeropay.ui.gift;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.util.SwipeDisabledViewPager;
import com.google.android.material.tabs.TabLayout;

import unnamed.ActivityLayoutHider;
import unnamed.ActionDialog;
import unnamed.BackClickListener4;
import unnamed.BoxLayoutHider;
import unnamed.CardInfo;
import unnamed.DateUtils;
import unnamed.FragmentTabAdapter;
import unnamed.GiftBoxCloseListener;
import unnamed.GiftBoxHideHandler;
import unnamed.GiftBoxListener;
import unnamed.GiftBoxPinClickListener;
import unnamed.GiftBoxSendFragment;
import unnamed.GiftJoinClickListener;
import unnamed.GiftLayoutHider;
import unnamed.GiftTabSelectedListener;
import unnamed.HideLayoutListener;
import unnamed.HideLayoutListener2;
import unnamed.PendingItem;
import unnamed.ReceiveLayoutHider;
import unnamed.ReceiveListFragment;

public class GiftBoxActivity extends BaseActivity {

    /**
     * Pages are added to pagerAdapter in onCreate as received, then sent, so page indices 0 and 1
     * line up with the tabs added at the same indices.
     */
    private SwipeDisabledViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ReceiveListFragment giftFragment;
    private GiftBoxSendFragment sentFragment;
    /**
     * Looked up once in onCreate and kept public; the show* methods fetch the same ids again with
     * findViewById, which returns these same view instances.
     */
    public LinearLayout alreadyLayout;
    public LinearLayout expireLayout;
    public LinearLayout ignoreLayout;
    public LinearLayout resultOkLayout;
    public LinearLayout resultOkMobileLayout;
    public LinearLayout joinLayout;
    /**
     * Set only by showIgnoreView and read through getPendingItem; it is null until the ignore
     * prompt has been shown once, and each later call overwrites it.
     */
    private PendingItem pendingItem;
    /**
     * Becomes true on a RESULT_OK reply to request 8480 or through setJoinCompleted; other classes
     * read it through isJoinCompleted.
     */
    private boolean joinCompleted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_box);

        findViewById(R.id.img_prev_back).setOnClickListener(new BackClickListener4(this));

        alreadyLayout = findViewById(R.id.layout_already);
        expireLayout = findViewById(R.id.layout_expire);
        ignoreLayout = findViewById(R.id.layout_ignore);
        joinLayout = findViewById(R.id.layout_join);
        resultOkLayout = findViewById(R.id.layout_result_ok);
        resultOkMobileLayout = findViewById(R.id.layout_result_ok_mobile);

        tabLayout = findViewById(R.id.tabs);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on the visible page is
        // moved to RESUMED; the other one stays STARTED.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        giftFragment =  new ReceiveListFragment();  //받은선물함
        sentFragment = new GiftBoxSendFragment(); //보낸선물함

        pagerAdapter.addFragment(giftFragment);
        pagerAdapter.addFragment(sentFragment);

        viewPager = (SwipeDisabledViewPager) findViewById(R.id.view_pager_main);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 exceeds the single other page, so both fragment views stay created while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(2);

        // Tab 0 is added already selected, so the received page is the first one shown.
        addTab(R.string.gift_box_tab_1, 0, true);
        addTab(R.string.gift_box_tab_2, 1, false);

        Typeface titleFont = ResourcesCompat.getFont(this, R.font.nanum_square_eb);
        Typeface titleFontBoldText = ResourcesCompat.getFont(this, R.font.nanum_square_b);

        // The selection listener is attached only below, so it never fires for this initial
        // selection, and the extra-bold font is set here by hand. The casts assume that
        // TabLayout's first child is the tab strip, that the first tab view is a LinearLayout and
        // that its child 1 is the title TextView; any other hierarchy throws here.
        ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
        LinearLayout linearLayoutTab = (LinearLayout)vg.getChildAt(0);
        TextView textView = (TextView)linearLayoutTab.getChildAt(1);
        textView.setTypeface(titleFont);


        tabLayout.addOnTabSelectedListener(new GiftTabSelectedListener(this, titleFont, titleFontBoldText));
        findViewById(R.id.ll_go_to_pin).setOnClickListener(new GiftBoxPinClickListener(this));
    }

    /**
     * Creates a tab titled from a string resource and inserts it at index; passing true also makes
     * it the selected tab.
     */
    private void addTab(int titleResId, int index, boolean setSelected){
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(this.getResources().getString(titleResId));
        tabLayout.addTab(tab, index, setSelected);
    }

    /**
     * Renders server-supplied HTML in the give-result overlay, which stays visible until
     * txt_give_complete is tapped.
     */
    public void showGiveResult(String resHTML){
        //////증정내역 처리
        final LinearLayout layout_give = findViewById(R.id.layout_give);

        final WebView mGiveWebView = (WebView)findViewById(R.id.mGiveWebView);

        // The base URL and history URL are both null; the MIME type and encoding arguments come
        // from the decode helpers.
        mGiveWebView.loadDataWithBaseURL(null, resHTML, DateUtils.decode((Object) ""), CardInfo.decodeText((Object) ""), null);
        layout_give.setVisibility(View.VISIBLE);

        final TextView txt_give_complete = findViewById(R.id.txt_give_complete);
        txt_give_complete.setOnClickListener(new HideLayoutListener(this, layout_give));
    }

    /**
     * Compares responseCode with a decoded code. A match shows layout_result_ok with just the
     * message; any other code shows layout_result_ok_mobile with the pin as well. responseCode
     * must not be null, because equals is called on it.
     */
    public void showRegisterResult(String responseMsg, String responseCode, String responsePinNo){
        if (responseCode.equals(DateUtils.decode((Object) ""))){
            final LinearLayout layout_register_result_ok = findViewById(R.id.layout_result_ok);
            layout_register_result_ok.setVisibility(View.VISIBLE);

            TextView tv_register_ok_title = findViewById(R.id.tv_register_ok_title);
            TextView txt_register_ok_complete = findViewById(R.id.txt_register_ok_complete);
            txt_register_ok_complete.setOnClickListener(new HideLayoutListener2(this, layout_register_result_ok));

            StringBuilder responseMsgBuilder = new StringBuilder();
            responseMsgBuilder.append(responseMsg).append(CardInfo.decodeText((Object) ""));
            tv_register_ok_title.setText(responseMsgBuilder.toString());

        }else {

            final LinearLayout layout_register_result_mobile_ok = findViewById(R.id.layout_result_ok_mobile);
            layout_register_result_mobile_ok.setVisibility(View.VISIBLE);

            TextView tv_register_mobile_ok_pin = findViewById(R.id.tv_register_ok_mobile_pin);
            TextView tv_register_mobile_ok_title = findViewById(R.id.tv_register_ok_mobile_title);

            TextView txt_register_ok_mobile_complete = findViewById(R.id.txt_register_ok_mobile_complete);
            txt_register_ok_mobile_complete.setOnClickListener(new ActivityLayoutHider(this, layout_register_result_mobile_ok));

            // The pin line places responsePinNo, unchanged, between a decoded prefix and a decoded
            // suffix.
            StringBuilder responsePinNoBuilder = new StringBuilder();
            responsePinNoBuilder.append(DateUtils.decode((Object) "")).append(responsePinNo).append(CardInfo.decodeText((Object) ""));
            tv_register_mobile_ok_pin.setText(responsePinNoBuilder.toString());

            StringBuilder responseMsgBuilder = new StringBuilder();
            responseMsgBuilder.append(responseMsg).append(DateUtils.decode((Object) ""));
            tv_register_mobile_ok_title.setText(responseMsgBuilder.toString());
        }
    }

    /**
     * These static getters take the activity as a parameter so helper classes can read its private
     * fields; they return the live field references.
     */
    public static SwipeDisabledViewPager getViewPager(GiftBoxActivity activity){
        return activity.viewPager;
    }

    public static PendingItem getPendingItem(GiftBoxActivity activity){
        return activity.pendingItem;
    }

    public static TabLayout getTabLayout(GiftBoxActivity activity){
        return activity.tabLayout;
    }

    public static ReceiveListFragment getGiftFragment(GiftBoxActivity activity){
        return activity.giftFragment;
    }

    public static boolean isJoinCompleted(GiftBoxActivity activity){
        return activity.joinCompleted;
    }

    public static GiftBoxSendFragment getSentFragment(GiftBoxActivity activity){
        return activity.sentFragment;
    }

    /////가입하기안내
    public void showJoinView(){
        // Join prompt: the cancel text hides it through ReceiveLayoutHider, while the confirm text
        // goes to GiftJoinClickListener, which also receives the layout.
        final LinearLayout layout_join = findViewById(R.id.layout_join);
        layout_join.setVisibility(View.VISIBLE);

        TextView txt_join_cancel = (TextView) findViewById(R.id.txt_join_cancel);
        TextView txt_join_complete = (TextView) findViewById(R.id.txt_join_complete);

        txt_join_cancel.setOnClickListener(new ReceiveLayoutHider(this, layout_join));
        txt_join_complete.setOnClickListener(new GiftJoinClickListener(this, layout_join));
    }

    public void setJoinCompleted(boolean flag){
        this.joinCompleted = flag;
    }

    /////이미가입여부처리
    public void showAlreadyView(){
        final LinearLayout layout_ans = findViewById(R.id.layout_already);
        layout_ans.setVisibility(View.VISIBLE);

        final TextView txt_already_complete = (TextView)findViewById(R.id.txt_already_complete);
        txt_already_complete.setOnClickListener(new GiftBoxHideHandler(this, layout_ans));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //가입안내 팝업
        if(requestCode == 8480){
            //가입완료된 경우
            if(resultCode == RESULT_OK){
                // The flag is set before the dialog appears, so it already reads true while the
                // dialog is showing.
                joinCompleted = true;
                ActionDialog dlg = new ActionDialog(this, R.layout.dialog_gift_box_custom_join_complete, 1, new GiftBoxListener(this));
                dlg.show();
            }
        }
        else if(requestCode == 8705){
            if(resultCode == RESULT_OK){
                // Requests 8705 and 10256 are handled alike: on RESULT_OK the received list
                // reloads, and any other result code leaves it as it is.
                giftFragment.reload();
            }
        }
        else if(requestCode == 10256){
            if(resultCode == RESULT_OK){
                giftFragment.reload();
            }
        }
    }

    //사용기간이 지난 선물내역처리
    public void showExpireView(String errorMessage){
        // Shows the expired-gift overlay with errorMessage in txt_error_msg; GiftLayoutHider
        // dismisses it.
        final LinearLayout layout_expire = findViewById(R.id.layout_expire);
        layout_expire.setVisibility(View.VISIBLE);

        final TextView txt_expire_complete = (TextView) findViewById(R.id.txt_expire_complete);
        final TextView txt_error_msg = (TextView)findViewById(R.id.txt_error_msg);
        txt_error_msg.setText(errorMessage);
        txt_expire_complete.setOnClickListener(new GiftLayoutHider(this, layout_expire));
    }

    public void showIgnoreView(PendingItem pending){
        // Stored before the prompt is shown, so getPendingItem returns this item while the prompt
        // is open.
        this.pendingItem = pending;

        final LinearLayout layout_ignore = findViewById(R.id.layout_ignore);
        layout_ignore.setVisibility(View.VISIBLE);

        TextView txt_ignore_cancel = (TextView) findViewById(R.id.txt_ignore_cancel);
        TextView txt_ignore_complete = (TextView) findViewById(R.id.txt_ignore_complete);

        // Cancel hides the prompt via BoxLayoutHider; confirm goes to GiftBoxCloseListener with
        // the same layout.
        txt_ignore_cancel.setOnClickListener(new BoxLayoutHider(this, layout_ignore));
        txt_ignore_complete.setOnClickListener(new GiftBoxCloseListener(this, layout_ignore));
    }
}
