/*
 * Lets the user pick a gift recipient from three pager tabs, then hands off to a web payment page.
 * onCreate builds the three fragments, the pager and the matching tabs. selectContact or
 * setContact take the chosen phone and name, encode them with the token and gift data into a form
 * body, and start WebActivity for a result. When that screen returns RESULT_OK, this activity also
 * returns RESULT_OK and closes. The static getters expose the pager, adapter and input fragment to
 * other classes.
 */
package com.selrora.bizzeropay.ui.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.retrofit.RetrofitConstants;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Kind;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.BackClickListener;
import unnamed.BrandGiftContactFragment;
import unnamed.BrandGiftTabListener;
import unnamed.DataRecord;
import unnamed.ErrorDialogs;
import unnamed.FragmentTabAdapter;
import unnamed.InputFragment;
import unnamed.RecentFragment;

/**
 * 브랜드 기프트 받는 사람 선택: 최근 보낸 사람 / 연락처 / 직접 입력 탭.
 * 구매(action_brand_gift_purchase)면 고른 상품을 선물로 결제하는 화면(WEB_PUB_0001_01.act),
 * 보유(action_brand_gift_have)면 가진 기프트를 선물하는 화면(WEB_GIT_0001_01.act)을 연다.
 */
public class BrandGiftContactActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FragmentTabAdapter pagerAdapter;

    private RecentFragment recentFragment;
    private BrandGiftContactFragment phoneFragment;
    private InputFragment contactFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_gift_contact);

        findViewById(R.id.img_prev_back).setOnClickListener(new BackClickListener(this));

        recentFragment = new RecentFragment();
        phoneFragment = new BrandGiftContactFragment();
        contactFragment = new InputFragment();

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Adapter order must match the tab order below (recent, then BrandGiftContactFragment,
        // then InputFragment) so that page index and tab index agree.
        pagerAdapter.addFragment(recentFragment);
        pagerAdapter.addFragment(phoneFragment);
        pagerAdapter.addFragment(contactFragment);

        viewPager = findViewById(R.id.view_pager);
        // A limit of 2 keeps both pages beside the current one alive. With three pages, none of
        // the fragments is torn down while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.brand_gift_contact_tab_recent));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.brand_gift_contact_tab_contact));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.brand_gift_contact_tab_input));
        // The two listeners sync in both directions: BrandGiftTabListener receives tab selections,
        // and the page-change listener moves the tab indicator when the user swipes.
        tabLayout.addOnTabSelectedListener(new BrandGiftTabListener(this));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // This runs last because it looks up tv_title in the content view set above.
        refreshTitle(this);
    }

    public void selectTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * 연락처 탭이 읽은 목록을 받아 최근 보낸 사람 목록에 이름을 맞춘다
     */
    public void setContactList(ArrayList<DataRecord> contacts) {
        recentFragment.addItems(contacts);
    }

    public void selectContact(String phone, String name) {
        setContact(phone, name);
    }

    /**
     * 받는 사람을 정하고 선물 화면(웹)으로 간다
     */
    public void setContact(String phone, String name) {
        // The intent action picks the flow. Only the have action sends a held gift by its number;
        // any other action, or none, is treated as buying the passed kinds.
        boolean have = "com.selrora.bizzeropay.action_brand_gift_have".equals(getIntent().getAction());
        try {
            StringBuilder post = new StringBuilder();
            // Each pair is URL-encoded as UTF-8 and joined with '&', for example
            // TOKEN=...&BGC_ID=...&RECV_PHONE=.... A null extra becomes an empty value rather than
            // an error.
            appendParam(post, "TOKEN", MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_TOKEN_INFO"));
            appendParam(post, "BGC_ID", getIntent().getStringExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_ID"));
            appendParam(post, "RECV_PHONE", phone);
            appendParam(post, "RECV_USER_NM", name);
            if (have) {
                appendParam(post, "BGC_NO", getIntent().getStringExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_NO"));
            } else {
                appendParam(post, "KIND_REC", kindRecords().toString());
            }

            Intent intent = new Intent(this, WebActivity.class);
            // The page path is appended to the configured web base URL. The URL and the form body
            // both travel to WebActivity as extras.
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WEB_URL
                    + (have ? RetrofitConstants.BRAND_PAYMENT_HAVE_URL : RetrofitConstants.BRAND_PAYMENT_URL));
            intent.putExtra("EXTRA_WEB_POST_PARAM", post.toString());
            // onActivityResult checks for this same request code.
            startActivityForResult(intent, 10248);
        } catch (Exception e) {
            ErrorDialogs.showError(this, e, null);
        }
    }

    /**
     * Builds one JSON object per Kind passed in the intent. A missing list gives an empty array,
     * so KIND_REC is sent as []. ORDER_CNT carries the kind's rank as a string, so rank 3 is sent
     * as "3".
     */
    private JSONArray kindRecords() throws JSONException {
        JSONArray records = new JSONArray();
        ArrayList<Kind> kinds = getIntent().getParcelableArrayListExtra("EXTRA_BRAND_SEND_PAYMENT_DATA");
        if (kinds != null) {
            for (Kind kind : kinds) {
                JSONObject record = new JSONObject();
                record.put("KIND_CODE", kind.getKindCode());
                record.put("KIND_NM", kind.getKindName());
                record.put("STANDARD_AMT", kind.getStandardAmount());
                record.put("SALES_AMT", kind.getSalesAmount());
                record.put("ORDER_CNT", String.valueOf(kind.getRank()));
                records.put(record);
            }
        }
        return records;
    }

    private static void appendParam(StringBuilder post, String key, String value) throws UnsupportedEncodingException {
        if (post.length() > 0) {
            post.append('&');
        }
        // URLEncoder turns spaces into '+' and other reserved characters into %XX escapes, so a
        // name like "a&b=c" arrives as a&b=c without splitting the body.
        post.append(key).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful web result closes this screen. Any other result leaves the user on the
        // tabs.
        if (requestCode == 10248 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public static ViewPager getViewPager(BrandGiftContactActivity activity) {
        return activity.viewPager;
    }

    public static FragmentTabAdapter getPagerAdapter(BrandGiftContactActivity activity) {
        return activity.pagerAdapter;
    }

    public static InputFragment getContactFragment(BrandGiftContactActivity activity) {
        return activity.contactFragment;
    }

    /**
     * 제목을 보낼 기프트 이름으로 맞추고 키보드를 내린다
     */
    public static void refreshTitle(BrandGiftContactActivity activity) {
        TextView title = activity.findViewById(R.id.tv_title);
        String brandName = activity.getIntent().getStringExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_NM");
        // Without the brand name extra, the generic title string is shown.
        title.setText(brandName == null ? activity.getString(R.string.brand_gift_contact_title) : brandName);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view has focus, because the window token comes
        // from that focused view.
        if (manager != null && activity.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
