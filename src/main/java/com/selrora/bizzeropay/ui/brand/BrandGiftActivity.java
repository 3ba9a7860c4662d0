/*
 * Screen listing brand gifts. onCreate binds the layout, creates a BrandGiftViewModel, registers
 * observers for its error and loading streams, and then observes the gift list it loads. The list
 * is requested again when a result arrives for request code 8471 and whenever a new intent is
 * delivered. The static accessors at the bottom let outside observer and listener classes reach
 * the binding and the loading dialog. They also let those classes read and replace items and
 * receiveWaits and rebuild the list through callSetupRecycler.
 */
package com.selrora.bizzeropay.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.databinding.ActivityBrandGiftBinding;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;

import java.util.ArrayList;

import unnamed.BrandGiftItemClickListener;
import unnamed.BrandGiftObserver2;
import unnamed.BrandGiftObserver3;
import unnamed.BrandGiftViewModel;
import unnamed.GiftBrand;
import unnamed.GiftListObserver;
import unnamed.LoadingDialog;
import unnamed.MobileGiftAdapter;
import unnamed.ReceiveWaitObserver;

public class BrandGiftActivity extends BaseActivity {
    private ActivityBrandGiftBinding binding;
    private RecyclerView recyclerView;
    private LoadingDialog helper;
    private MobileGiftAdapter adapter;
    private ArrayList<GiftBrand> items;
    private BrandGiftViewModel viewModel;
    /**
     * Starts as an empty list, while items stays null until setItems is called.
     */
    private ArrayList<ReceiveWait> receiveWaits = new ArrayList<>();

    public BrandGiftActivity() {
    }

    /**
     * Builds a fresh MobileGiftAdapter over whatever items holds at the time of the call, so
     * callers should set items first. It then sets the adapter on the RecyclerView and notifies
     * it.
     */
    private void unregisterPushReceiver() {
        recyclerView = binding.recyclerBrandGift;
        adapter = new MobileGiftAdapter(this, items, new BrandGiftItemClickListener(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below reads the title, back button or recycler
        // view.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_gift);
        this.helper = new LoadingDialog(this);
        this.binding.tvTitle.setText(R.string.brand_gift_act);
        this.binding.imgPrevBack.setOnClickListener((view) -> {
            BrandGiftActivity.this.onBackClick(view);
        });
        // Calling the factory's create directly builds a new view model each time the activity is
        // created, rather than one retained across configuration changes.
        this.viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(BrandGiftViewModel.class);
        // Error and loading observers are registered before the list request, so its loading state
        // and any error are observed.
        this.registerPushReceiver();
        this.observeList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 8471 triggers a reload of the list.
        if (requestCode == 8471) {
            this.observeList();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.observeList();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void observeCount() {
        // Observes the waiting-receipt data with an observer that is handed this activity.
        this.viewModel.loadReceiveWaits().observe(this, new ReceiveWaitObserver(this));
    }

    private void registerPushReceiver() {
        this.viewModel.getErrorMessage().observe(this, new BrandGiftObserver2(this));
        this.viewModel.getLoading().observe(this, new BrandGiftObserver3(this));
    }

    private void observeList() {
        // Each call observes whatever LiveData loadGifts returns; onCreate, onActivityResult and
        // onNewIntent all call it.
        this.viewModel.loadGifts().observe(this, new GiftListObserver(this));
    }

    public static ActivityBrandGiftBinding getBinding(BrandGiftActivity activity) { return activity.binding; }
    public static LoadingDialog getLoadingView(BrandGiftActivity activity) { return activity.helper; }
    public static ArrayList<GiftBrand> getItems(BrandGiftActivity activity) { return activity.items; }
    public static void setItems(BrandGiftActivity activity, ArrayList<GiftBrand> items) { activity.items = items; }
    public static ArrayList<ReceiveWait> getReceiveWaits(BrandGiftActivity activity) { return activity.receiveWaits; }
    public static void setReceiveWaits(BrandGiftActivity activity, ArrayList<ReceiveWait> receiveWaits) { activity.receiveWaits = receiveWaits; }
    public static void callSetupRecycler(BrandGiftActivity activity) { activity.unregisterPushReceiver(); }
}
