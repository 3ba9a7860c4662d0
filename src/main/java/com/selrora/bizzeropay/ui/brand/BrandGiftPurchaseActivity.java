/*
 * Lets the user pick one brand's gift products from a two-column grid into a basket shown in a
 * bottom sheet, and keeps the basket total up to date. onCreate wires one adapter over kinds and
 * one over selectedKinds, each with a listener class that receives the activity.
 * unregisterPushReceiver then attaches observers and requests the brand's products by brandId.
 * Those helper classes drive the rest through the static methods at the end: they edit the two
 * lists, toggle the sheet with applyBottomSheetVisible, check the per-item limit with
 * checkSelectableKind and recompute the total with refreshTotalAmount. Each basket entry's rank
 * serves as its quantity and is checked against maxSelectCount.
 */
package com.selrora.bizzeropay.ui.brand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;
import com.selrora.bizzeropay.custom.bottom.BottomSheetBehaviorRecyclerManager;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Kind;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActionDialog;
import unnamed.AppViewModel;
import unnamed.BrandData;
import unnamed.BrandGiftContactClickListener;
import unnamed.BrandGiftObserver;
import unnamed.BrandKindAdapter;
import unnamed.BrandKindBasketAdapter;
import unnamed.BrandKindSelectListener;
import unnamed.BrandPurchaseObserver;
import unnamed.BrandPurchaseToggleListener;
import unnamed.BottomSheetStateListener;
import unnamed.GiftCardData;
import unnamed.GiftPurchaseBackClickListener;
import unnamed.KindCountListener;
import unnamed.LoadingDialog;
import unnamed.PurchaseClickListener;
import unnamed.PurchaseLoadingObserver;
import unnamed.PurchaseNoopListener;

public class BrandGiftPurchaseActivity extends BaseActivity {

    private TextView emptyBottomText;
    private LinearLayout basicButtonLayout, selectButtonLayout;
    private TextView totalAmount;

    /**
     * Empty unless the intent carries BRAND_DETAIL_BGC_ID; it is the only parameter of the product
     * request.
     */
    private String brandId;
    private CoordinatorLayout parentContainer;

    // BottomSheet Behavior
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private View bottomSheet;

    // 기프트상품 목록 RecyclerView
    private RecyclerView kindRecyclerView;
    private BrandKindAdapter kindAdapter;
    // 선택된 기프트상품 RecyclerView
    private RecyclerView selectRecyclerView;
    private BrandKindBasketAdapter selectAdapter;

    /**
     * Both lists are final and shared with their adapters, so helpers edit them in place.
     */
    private final ArrayList<Kind> kinds = new ArrayList<>();
    private final ArrayList<Kind> selectedKinds = new ArrayList<>();

    private AppViewModel viewModel;
    private BrandData cart;
    private LoadingDialog loadingHelper;

    private int selectedCount = 0;
    /**
     * Per-item quantity limit, compared with a basket entry's rank and shown in the limit dialog.
     */
    private final int maxSelectCount = 10;

    public BrandGiftPurchaseActivity() {
        super();
        brandId = "";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_gift_purchase);

        if (getIntent().hasExtra("BRAND_DETAIL_BGC_ID")) {
            brandId = getIntent().getStringExtra("BRAND_DETAIL_BGC_ID");
        }
        loadingHelper = new LoadingDialog(this);

        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(AppViewModel.class);

        findViewById(R.id.img_prev_back).setOnClickListener(new GiftPurchaseBackClickListener(this));

        parentContainer = findViewById(R.id.parent_container);
        // With FOCUS_BLOCK_DESCENDANTS, no view inside the container can take focus.
        parentContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        totalAmount = findViewById(R.id.tv_total_amt);

        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateListener(this));

        findViewById(R.id.btn_present).setOnClickListener(new BrandGiftContactClickListener(this));
        findViewById(R.id.ll_slide).setOnClickListener(new BrandPurchaseToggleListener(this));
        findViewById(R.id.btn_buy).setOnClickListener(new PurchaseClickListener(this));

        basicButtonLayout = findViewById(R.id.ll_basic_button);
        selectButtonLayout= findViewById(R.id.ll_select_button);

        emptyBottomText = findViewById(R.id.txt_empty_bottom);

        kindRecyclerView = findViewById(R.id.recycler_view);
        // The product grid shows two columns.
        kindRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        kindAdapter = new BrandKindAdapter(kinds, this, new BrandKindSelectListener(this));


        selectRecyclerView = findViewById(R.id.recycler_select_view);
        selectAdapter = new BrandKindBasketAdapter(selectedKinds,this, new KindCountListener(this));

        // Binding Adapters
        kindRecyclerView.setItemAnimator(new DefaultItemAnimator());
        kindRecyclerView.setAdapter(kindAdapter);
        selectRecyclerView.setItemAnimator(new DefaultItemAnimator());
        selectRecyclerView.setAdapter(selectAdapter);

        // The manager receives the container, the sheet behavior and the sheet; the basket list is
        // added to it before its touch listeners are attached.
        BottomSheetBehaviorRecyclerManager<View> mgsList = new BottomSheetBehaviorRecyclerManager<>(parentContainer, bottomSheetBehavior, bottomSheet);
        mgsList.addView(selectRecyclerView);
        mgsList.attachTouchListeners();

        // Loads the products once, at creation.
        unregisterPushReceiver();
    }

    /**
     * Swaps the two button rows: the basic buttons show only while the sheet is hidden, and the
     * select buttons only while it is shown. The sheet and the empty-bottom text follow visible.
     */
    private void setBottomSheetVisible(boolean visible) {
        basicButtonLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        selectButtonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomSheet.setVisibility(visible ? View.VISIBLE : View.GONE);
        emptyBottomText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 선택 수량이 최대치(10)인 경우 더 이상 선택 불가
    private boolean isSelectableKind(int position) {
        // position indexes the basket list, not the product grid. An entry whose rank equals 10
        // opens the limit dialog and reports false, so an entry at rank 9 can still go up once.
        boolean flag = selectedKinds.get(position).getRank() == maxSelectCount;
        if (flag) showMaxKindDialog();
        return !flag;
    }

    private void showMaxKindDialog() {
        // 최대 선물 선택 알림
        ActionDialog dialog = new ActionDialog(this, R.layout.dialog_brand_custom_purchase_select_gift_max, 0, new PurchaseNoopListener(this));
        dialog.show();
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        // The message takes the limit as a string, so changing maxSelectCount also changes the
        // dialog text.
        tvTitle.setText(String.format(
                getString(R.string.msg_brand_purchase_gift_kind_select_max),
                String.valueOf(maxSelectCount)));
    }

    /**
     * Always keeps 12sdp side padding. When isfull is true, it adds bottom padding that steps with
     * basket size: 25sdp for 0 entries, 95sdp for 1, 175sdp for 2 and 250sdp for 3 or more.
     */
    public void updatePadding(boolean isfull) {
        float l_step1 = getResources().getDimension(R.dimen._12sdp);
        float r_step1 = getResources().getDimension(R.dimen._12sdp);
        if (!isfull) {
            kindRecyclerView.setPadding((int) l_step1, 0, (int) r_step1, 0);
        } else {
            final int paddingOne = 1;
            final int paddingTwo = 2;

            float b_step1 = getResources().getDimension(R.dimen._25sdp);
            float b_step2 = getResources().getDimension(R.dimen._95sdp);
            float b_step3 = getResources().getDimension(R.dimen._175sdp);
            float b_step4 = getResources().getDimension(R.dimen._250sdp);

            // The step follows the number of basket entries, not their quantities; two entries
            // with rank 5 each still get the 175sdp step.
            int size = selectedKinds.size();
            float bottomPadding = (size == 0) ? b_step1 : (size == paddingOne) ? b_step2 : (size == paddingTwo) ? b_step3 : b_step4;
            kindRecyclerView.setPadding((int) l_step1, 0, (int) r_step1, (int) bottomPadding);
        }
    }

    /**
     * Resets the grid padding for the current basket, then adds up price times quantity for each
     * entry and shows the sum formatted by decimalFormat. For example, 5000 × 2 plus 3000 × 1
     * gives 13000.
     */
    private void updateTotalAmount() {
        updatePadding(true);
        int sum = 0;
        for (int i = 0; i < selectedKinds.size(); i++) {
            // salesAmount is a string and must parse as an int; otherwise parseInt throws
            // NumberFormatException.
            int amount = Integer.parseInt(selectedKinds.get(i).getSalesAmount());
            int cnt = selectedKinds.get(i).getRank();
            sum += (amount * cnt);
        }
        DecimalFormat decimalFormat = new DecimalFormat(GiftCardData.decryptString((Object) ""));
        totalAmount.setText(decimalFormat.format(sum) + "");
    }

    /**
     * Registers the message and loading observers, then requests the brand's products with
     * brandId; BrandGiftObserver handles the product result.
     */
    public void unregisterPushReceiver() {
        viewModel.getMessageState().observe(this, new BrandPurchaseObserver(this));
        viewModel.getLoadingState().observe(this, new PurchaseLoadingObserver(this));
        Map<String, String> request = new HashMap<>();
        request.put("", brandId);
        viewModel.requestLogin(request).observe(this, new BrandGiftObserver(this));
    }

    /**
     * These static accessors let the listener and observer classes that receive this activity read
     * and change its lists, adapters, cart and count. They also expose its private sheet, limit
     * and total helpers.
     */
    public static ArrayList<Kind> getSelectedKinds(BrandGiftPurchaseActivity activity) { return activity.selectedKinds; }
    public static ArrayList<Kind> getKinds(BrandGiftPurchaseActivity activity) { return activity.kinds; }
    public static BrandKindBasketAdapter getSelectAdapter(BrandGiftPurchaseActivity activity) { return activity.selectAdapter; }
    public static BrandKindAdapter getKindAdapter(BrandGiftPurchaseActivity activity) { return activity.kindAdapter; }
    public static BottomSheetBehavior<View> getBottomSheetBehavior(BrandGiftPurchaseActivity activity) { return activity.bottomSheetBehavior; }
    public static LoadingDialog getLoadingHelper(BrandGiftPurchaseActivity activity) { return activity.loadingHelper; }
    public static String getBrandId(BrandGiftPurchaseActivity activity) { return activity.brandId; }
    public static BrandData getCart(BrandGiftPurchaseActivity activity) { return activity.cart; }
    public static void setCart(BrandGiftPurchaseActivity activity, BrandData cart) { activity.cart = cart; }
    public static int getSelectedCount(BrandGiftPurchaseActivity activity) { return activity.selectedCount; }
    public static void setSelectedCount(BrandGiftPurchaseActivity activity, int count) { activity.selectedCount = count; }
    public static void applyBottomSheetVisible(BrandGiftPurchaseActivity activity, boolean visible) { activity.setBottomSheetVisible(visible); }
    public static boolean checkSelectableKind(BrandGiftPurchaseActivity activity, int position) { return activity.isSelectableKind(position); }
    public static void refreshTotalAmount(BrandGiftPurchaseActivity activity) { activity.updateTotalAmount(); }
}
