/*
 * Lists the gift vouchers held for the brand whose id arrives in the launching intent. onCreate
 * wires the voucher adapter to a list the activity owns, registers observers for the view model's
 * message and loading LiveData, and then requests the list. Results come back to
 * GiftListObserver2, which receives the activity and reaches its views and list through the static
 * accessors at the end.
 */
package com.selrora.bizzeropay.ui.brand;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AccountListViewModel;
import unnamed.BrandGiftHaveBackListener;
import unnamed.GiftCardItem;
import unnamed.GiftHaveItemListener;
import unnamed.GiftListObserver2;
import unnamed.LoadingDialog;
import unnamed.LoadingObserver;
import unnamed.MessageObserver;
import unnamed.PurchaseDoneListener;
import unnamed.VoucherAdapter;

public class BrandGiftHaveActivity extends BaseActivity {

    private TextView emptyText;
    private ImageView emptyImage;
    private RecyclerView recyclerView;

    private VoucherAdapter adapter;
    /**
     * The list is final and shared with the adapter, so helpers fill this same instance through
     * getItems instead of replacing it.
     */
    private final ArrayList<GiftCardItem> items = new ArrayList<>();

    private LoadingDialog loadingHelper;
    private AccountListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_gift_have);

        loadingHelper = new LoadingDialog(this);
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(AccountListViewModel.class);

        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.txtAvaEmpty);
        emptyImage = findViewById(R.id.img_empty);

        adapter = new VoucherAdapter(items, this, new GiftHaveItemListener(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.img_prev_back).setOnClickListener(new BrandGiftHaveBackListener(this));

        findViewById(R.id.btn_new_gift).setOnClickListener(new PurchaseDoneListener(this));

        observeData();
        requestGiftList();
    }

    public void requestGiftList() {
        Map<String, String> request = new HashMap<>();

        String brandId = getIntent().getStringExtra("BRAND_DETAIL_BGC_ID");
        // The string concatenation never puts null into the map; a missing extra becomes the text
        // "null".
        request.put("", "" + brandId);
        viewModel.fetchAccountList(request).observe(this, new GiftListObserver2(this));
    }

    public void observeData() {
        viewModel.getMessageLiveData().observe(this, new MessageObserver(this));
        viewModel.getLoadingLiveData().observe(this, new LoadingObserver(this));
    }

    /**
     * These static accessors let the observer and listener classes that receive this activity
     * update the empty-state views, the adapter and the list.
     */
    public static TextView getEmptyText(BrandGiftHaveActivity activity) { return activity.emptyText; }
    public static ImageView getEmptyImage(BrandGiftHaveActivity activity) { return activity.emptyImage; }
    public static RecyclerView getRecyclerView(BrandGiftHaveActivity activity) { return activity.recyclerView; }
    public static VoucherAdapter getAdapter(BrandGiftHaveActivity activity) { return activity.adapter; }
    public static ArrayList<GiftCardItem> getItems(BrandGiftHaveActivity activity) { return activity.items; }
    public static LoadingDialog getLoadingHelper(BrandGiftHaveActivity activity) { return activity.loadingHelper; }
}
