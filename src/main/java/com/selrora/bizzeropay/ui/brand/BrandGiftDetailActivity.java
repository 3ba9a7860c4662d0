/*
 * Shows one brand gift: a colored top card, a pager with gift and usage-history tabs, and buttons
 * to present or buy. onCreate reads the gift id and color from the intent, wires click listeners
 * and LiveData observers on a RequestViewModel, then loads the card and picks the starting tab.
 * onNewIntent and onActivityResult reuse the same refresh path: refreshDetail reloads the card,
 * and the fragments reload their own lists. Static accessors hand the binding, loading dialog and
 * tabs to separate listener and observer classes.
 */
package com.selrora.bizzeropay.ui.brand;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.databinding.ActivityBrandGiftDetailBinding;
import com.selrora.bizzeropay.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.BrandDetailBarcodeClickListener;
import unnamed.BrandGiftDetailBackListener;
import unnamed.BrandGiftDetailLoadingObserver;
import unnamed.BrandGiftDetailObserver;
import unnamed.BrandGiftDetailObserver2;
import unnamed.BrandGiftDetailObserver3;
import unnamed.BrandGiftFragment;
import unnamed.BrandTabListener;
import unnamed.BrandUsageFragment;
import unnamed.ErrorDialogs;
import unnamed.FragmentTabAdapter;
import unnamed.LoadingDialog;
import unnamed.OpenGiftHaveClickListener;
import unnamed.RequestViewModel;

/**
 * 브랜드 기프트 상세: 상단 카드(잔액), 내 기프트 / 사용내역 탭, 선물하기 / 구매하기
 */
public class BrandGiftDetailActivity extends BaseActivity {

    private ActivityBrandGiftDetailBinding binding;
    private RequestViewModel viewModel;
    private LoadingDialog loadingHelper;

    private FragmentTabAdapter pagerAdapter;
    private BrandGiftFragment giftFragment;
    private BrandUsageFragment usageFragment;

    /**
     * This stays empty unless the intent carries BRAND_DETAIL_BGC_ID. Both fragments and
     * refreshDetail are built from this value.
     */
    private String bgcId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_gift_detail);
        loadingHelper = new LoadingDialog(this);
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(RequestViewModel.class);

        if (getIntent().hasExtra("BRAND_DETAIL_BGC_ID")) {
            bgcId = getIntent().getStringExtra("BRAND_DETAIL_BGC_ID");
        }
        // This must come after setContentView, since it writes to views of the binding. A missing
        // or unparsable color leaves the layout's own colors.
        applyMainColor(this, getIntent().getStringExtra("BRAND_DETAIL_BGC_COLOR"));

        findViewById(R.id.img_prev_back).setOnClickListener(new BrandGiftDetailBackListener(this));
        binding.includeFirst.cvPayment.setOnClickListener(new BrandDetailBarcodeClickListener(this));
        binding.btnPresent.setOnClickListener(new OpenGiftHaveClickListener(this));
        binding.btnBuy.setOnClickListener(view -> requestPurchase());

        // Tabs must exist before selectTabFor, which selects them by index. That is why setupTabs
        // runs before the load and the tab choice at the end of onCreate.
        setupTabs();

        viewModel.getErrorMessage().observe(this, new BrandGiftDetailObserver3(this));
        viewModel.getLoadingState().observe(this, new BrandGiftDetailLoadingObserver(this));

        refreshDetail(this);
        selectTabFor(getIntent());
    }

    private void setupTabs() {
        // Both fragments receive bgcId as read above. Pager order (gift, then usage) matches the
        // tab order, so index 1 is the usage tab.
        giftFragment = BrandGiftFragment.newInstance(bgcId, getIntent().getStringExtra("BRAND_DETAIL_BGC_COLOR"));
        usageFragment = BrandUsageFragment.newInstance(bgcId);

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.addFragment(giftFragment);
        pagerAdapter.addFragment(usageFragment);
        binding.viewPagerMain.setAdapter(pagerAdapter);

        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.brand_gift_detail_tab_gift));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.brand_gift_detail_tab_usage));
        binding.tabs.addOnTabSelectedListener(new BrandTabListener(this, Typeface.DEFAULT_BOLD, Typeface.DEFAULT));
        binding.viewPagerMain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    // 결제 리스트 액션이면 사용내역 탭, 그 밖에는 내 기프트 탭
    private void selectTabFor(Intent intent) {
        int position = "com.selrora.bizzeropay.action_brand_gift_detail_payment_list".equals(intent.getAction()) ? 1 : 0;
        TabLayout.Tab tab = binding.tabs.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    // 구매 전 계좌 목록 확인 (BrandGiftDetailObserver 가 구매 화면을 연다)
    private void requestPurchase() {
        viewModel.requestCoupons().observe(this, new BrandGiftDetailObserver(this));
    }

    public void showErrorMessage(String message) {
        ErrorDialogs.showMessageDialog(this, message, null);
    }

    public void handleClick() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshDetail(this);
        // A reused activity keeps its old data when a new intent arrives. So the card and both
        // tabs are reloaded, and then the tab for the new action is picked.
        giftFragment.onRefresh();
        usageFragment.refreshData();
        selectTabFor(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 8472, the loading dialog is hidden whatever the outcome. On RESULT_OK with
        // data, the extras choose between repeating requestPurchase and clicking the present
        // button, and the purchase flag is checked first.
        if (requestCode == 8472) {
            loadingHelper.hideLoading();
            if (resultCode == RESULT_OK && data != null) {
                if (data.getBooleanExtra("EXTRA_MAKE_PURCHASE_KWON_JONG", false)) {
                    requestPurchase();
                } else if (data.getBooleanExtra("EXTRA_MAKE_SEND_A_GIFT", false)) {
                    binding.btnPresent.performClick();
                }
            }
        } else if (requestCode == 8470 || requestCode == 10249) {
            // For 8470 or 10249, only RESULT_OK reloads the card and the gift tab; the usage tab
            // is left as it is.
            if (resultCode == RESULT_OK) {
                refreshDetail(this);
                giftFragment.onRefresh();
            }
        }
    }

    public static ActivityBrandGiftDetailBinding getBinding(BrandGiftDetailActivity activity) {
        return activity.binding;
    }

    public static LoadingDialog getLoadingHelper(BrandGiftDetailActivity activity) {
        return activity.loadingHelper;
    }

    public static TabLayout getTabLayout(BrandGiftDetailActivity activity) {
        return activity.binding.tabs;
    }

    /**
     * 상단 카드 정보(user/point/detail) 다시 읽기
     */
    public static void refreshDetail(BrandGiftDetailActivity activity) {
        Map<String, String> request = new HashMap<>();
        // 상태 화면(loadBg)과 같은 키
        request.put("", activity.bgcId);
        // Each call registers a new BrandGiftDetailObserver2 on the returned LiveData, and that
        // observer receives the result.
        activity.viewModel.requestBrandList(request).observe(activity, new BrandGiftDetailObserver2(activity));
    }

    /**
     * 브랜드 대표 색상을 카드, 버튼, 탭 표시줄에 적용
     */
    public static void applyMainColor(BrandGiftDetailActivity activity, String mainColor) {
        // For example, "#FF5722" parses and is applied. An empty or null value, or any text
        // Color.parseColor rejects, returns early and keeps the default colors.
        if (TextUtils.isEmpty(mainColor)) {
            return;
        }
        int color;
        try {
            color = Color.parseColor(mainColor);
        } catch (IllegalArgumentException e) {
            return;
        }
        activity.binding.includeFirst.cvPayment.setCardBackgroundColor(color);
        activity.binding.btnBuy.setBackgroundTintList(ColorStateList.valueOf(color));
        activity.binding.btnPresent.setTextColor(color);
        activity.binding.tabs.setSelectedTabIndicatorColor(color);
    }
}
