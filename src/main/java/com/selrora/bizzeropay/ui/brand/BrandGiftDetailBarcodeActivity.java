/*
 * Detail screen for a brand's gift cards, with two carousels (card images and barcode cards) fed
 * from the same items list. onCreate binds views, postpones the shared-element enter transition on
 * API 21 and above, and applies the brand colour when the intent carries a brand id. It then
 * registers error and loading observers and requests the brand's details. bindBrands fills items
 * and attaches adapters and listeners to both carousels; with no data it shows the no-brand card
 * and adds a single placeholder card using cardImage. Static accessors expose fields and the
 * pre-draw and transition setup to listener classes outside this class.
 */
package com.selrora.bizzeropay.ui.brand;

import android.app.Instrumentation;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.comm.RecyclerCarouselView;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BarcodeAdapter;
import unnamed.BarcodePreDrawListener;
import unnamed.BarcodeTextObserver;
import unnamed.BarcodeTouchListener;
import unnamed.BarcodeTouchListener2;
import unnamed.BarcodeTransitionListener;
import unnamed.BarcodeViewOutlineProvider;
import unnamed.BarcodeLoadingObserver;
import unnamed.BrandCardClickListener;
import unnamed.BrandGiftBarcodeClickListener;
import unnamed.CardImageAdapter;
import unnamed.CardInfo;
import unnamed.CarouselPageListener;
import unnamed.DebouncedClickListener;
import unnamed.DetailBarcodeObserver;
import unnamed.GiftCardInfo;
import unnamed.GiftDetailCarouselListener;
import unnamed.RequestViewModel;
import unnamed.LoadingDialog;
import unnamed.RefundOrder;

public class BrandGiftDetailBarcodeActivity extends BaseActivity {
    private RequestViewModel viewModel;
    private RecyclerCarouselView carouselView;
    private RecyclerCarouselView brandCarouselView;
    /**
     * Stays empty when the intent has no brand id extra, and is sent as is in the detail request.
     */
    private String brandId = "";
    private String cardImage = "";
    /**
     * Hex colour digits from the intent, appended to a decoded prefix before Color.parseColor.
     */
    private String bgcColor = "";
    /**
     * Final and shared by both carousel adapters, so it is cleared and refilled in place, never
     * replaced.
     */
    private final List<CardInfo> items = new ArrayList();
    private ViewFlipper flipper;
    private View emptyView;
    private LoadingDialog helper;
    private CardView headerCard;
    /**
     * Read and written only through the static accessors below.
     */
    private boolean barcodeFlag = false;
    /**
     * Listeners are created once with this activity and reused each time bindBrands attaches
     * adapters.
     */
    private final RecyclerCarouselView.OnRecyclerCarouselViewListener carouselListener = new GiftDetailCarouselListener(this);
    private final RecyclerCarouselView.OnRecyclerCarouselViewListener brandListener = new CarouselPageListener(this);
    private final DebouncedClickListener clickListener = new BrandGiftBarcodeClickListener(this);

    public BrandGiftDetailBarcodeActivity() {
    }

    private void registerPushReceiver() {
        this.headerCard = findViewById(R.id.cv_header);
        this.emptyView = findViewById(R.id.view_empty_barcode);
        this.flipper = findViewById(R.id.view_flipper_barcode_detail);
        this.brandCarouselView = findViewById(R.id.recycler_carousel_barcode_detail);
        this.brandCarouselView.setEnableAlpha(false);
        this.brandCarouselView.setClipToPadding(true);
        this.carouselView = findViewById(R.id.recycler_carousel_view);
        // Centre padding is the 142sdp dimension plus twice the 8sdp one; if those resolve to 142
        // and 8 pixels, the padding is 142 + 16 = 158.
        float left = this.getResources().getDimensionPixelOffset(R.dimen._142sdp);
        float extra = this.getResources().getDimensionPixelOffset(R.dimen._8sdp);
        this.carouselView.setCenterPadding(left + extra * 2.0F);
        // Both exit controls and the empty-barcode view share the same debounced click listener.
        this.findViewById(R.id.btn_exit).setOnClickListener(this.clickListener);
        this.findViewById(R.id.fl_exit).setOnClickListener(this.clickListener);
        this.findViewById(R.id.view_empty_barcode).setOnClickListener(this.clickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_brand_gift_detail_barcode);
        this.registerPushReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The enter transition stays postponed until startPostponedEnterTransition is called.
            this.postponeEnterTransition();
        }

        this.setupOutline();
        // Colours are applied only when the brand id extra is present; the colour comes from a
        // separate extra.
        if (this.getIntent().hasExtra("BRAND_DETAIL_BGC_ID")) {
            this.brandId = this.getIntent().getStringExtra("BRAND_DETAIL_BGC_ID");
            this.bgcColor = this.getIntent().getStringExtra("BRAND_DETAIL_BGC_COLOR");
            this.applyColors();
        }

        this.helper = new LoadingDialog(this);
        // Calling the factory's create builds a new RequestViewModel rather than a retained one.
        this.viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(RequestViewModel.class);
        // Error and loading observers are registered before loadBrands issues the request.
        this.unregisterPushReceiver();
        this.loadBrands();
    }

    private void setupTransitionListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().getSharedElementEnterTransition().addListener(new BarcodeTransitionListener(this));
        }

    }

    private void applyColors() {
        // Color.parseColor throws IllegalArgumentException if the prefix plus bgcColor is not a
        // valid colour string. The top background and buy button are filled with the colour; the
        // send button uses it for text and outline on a white fill.
        this.findViewById(R.id.ll_top_background).setBackgroundColor(Color.parseColor(RefundOrder.decode((Object) "") + this.bgcColor));
        Button sendBtn = this.findViewById(R.id.btn_present);
        Button buyBtn = this.findViewById(R.id.btn_buy);
        sendBtn.setOnClickListener(this.clickListener);
        buyBtn.setOnClickListener(this.clickListener);
        sendBtn.setTextColor(Color.parseColor(GiftCardInfo.unscramble((Object) "") + this.bgcColor));
        buyBtn.setBackgroundColor(Color.parseColor(RefundOrder.decode((Object) "") + this.bgcColor));
        MaterialShapeDrawable sendBg = new MaterialShapeDrawable();
        sendBg.setFillColor(ContextCompat.getColorStateList(this.getApplicationContext(), android.R.color.white));
        // Stroke width is the display density truncated to whole pixels; a density of 2.75 gives a
        // 2-pixel stroke.
        sendBg.setStroke((float)((int)(this.getResources().getDisplayMetrics().density * 1.0F)), Color.parseColor(GiftCardInfo.unscramble((Object) "") + this.bgcColor));
        // The shape drawable replaces the send button's existing background.
        ViewCompat.setBackground(sendBtn, sendBg);
    }

    private void setupPreDraw(final View v) {
        // Registers a pre-draw listener on v's tree observer, handing it this activity and the
        // view.
        v.getViewTreeObserver().addOnPreDrawListener(new BarcodePreDrawListener(this, v));
    }

    public void bindBrands(final ArrayList<CardInfo> data) {
        // Cleared and refilled rather than reassigned, because both adapters hold this same list.
        this.items.clear();
        this.items.addAll(data);
        CardImageAdapter adapter = new CardImageAdapter((ArrayList)this.items, this.carouselView);
        BarcodeAdapter brandAdapter = new BarcodeAdapter((ArrayList)this.items, new BrandCardClickListener(this));
        this.carouselView.setAdapter(adapter);
        this.carouselView.setOnRecyclerCarouselViewListener(this.carouselListener);
        this.carouselView.setOnTouchListener(new BarcodeTouchListener2(this));
        this.brandCarouselView.setFlingValue(1);
        this.brandCarouselView.setAdapter(brandAdapter);
        this.brandCarouselView.setOnRecyclerCarouselViewListener(this.brandListener);
        this.brandCarouselView.setOnTouchListener(new BarcodeTouchListener(this));
        // The empty case adds the placeholder after the adapters were built; they share the list,
        // so the placeholder still appears once the adapter is notified.
        if (!data.isEmpty()) {
            this.findViewById(R.id.cvNoHaveBrand).setVisibility(View.GONE);
            this.brandCarouselView.setVisibility(View.VISIBLE);
        } else {
            this.findViewById(R.id.cvNoHaveBrand).setVisibility(View.VISIBLE);
            this.brandCarouselView.setVisibility(View.GONE);
            CardInfo info = new CardInfo();
            info.setKindCardImage(this.cardImage);
            this.items.add(info);
        }

        // Only the card image adapter is notified; the brand adapter was just set and is hidden
        // when data is empty.
        adapter.notifyDataSetChanged();
    }

    private void loadBrands() {
        Map<String, String> map = new HashMap();
        // brandId is sent as the map's single entry.
        map.put("", this.brandId);
        this.viewModel.requestDetail(map).observe(this, new DetailBarcodeObserver(this));
    }

    public void unregisterPushReceiver() {
        this.viewModel.getErrorMessage().observe(this, new BarcodeTextObserver(this));
        this.viewModel.getLoadingState().observe(this, new BarcodeLoadingObserver(this));
    }

    public void setupOutline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.findViewById(R.id.cvNoHaveBrand).setOutlineProvider(new BarcodeViewOutlineProvider(this));
        }

    }

    @Override
    public void onStop() {
        // On API 29 and above, when the activity stops without finishing, onSaveInstanceState is
        // run into a throwaway Bundle that is then discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!this.isFinishing()) {
                Instrumentation instrumentation = new Instrumentation();
                instrumentation.callActivityOnSaveInstanceState(this, new Bundle());
            }
        }

        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the pending transition animation when the
        // activity pauses.
        this.overridePendingTransition(0, 0);
    }

    public static RecyclerCarouselView getCarouselView(BrandGiftDetailBarcodeActivity activity) { return activity.carouselView; }
    public static RecyclerCarouselView getBrandCarousel(BrandGiftDetailBarcodeActivity activity) { return activity.brandCarouselView; }
    public static List<CardInfo> getItems(BrandGiftDetailBarcodeActivity activity) { return activity.items; }
    public static CardView getHeaderCard(BrandGiftDetailBarcodeActivity activity) { return activity.headerCard; }
    public static LoadingDialog getHelper(BrandGiftDetailBarcodeActivity activity) { return activity.helper; }
    public static boolean isBarcodeFlag(BrandGiftDetailBarcodeActivity activity) { return activity.barcodeFlag; }
    public static void setBarcodeFlag(BrandGiftDetailBarcodeActivity activity, boolean flag) { activity.barcodeFlag = flag; }
    public static void setCardImage(BrandGiftDetailBarcodeActivity activity, String cardImage) { activity.cardImage = cardImage; }
    public static void callSetupPreDraw(BrandGiftDetailBarcodeActivity activity, View v) { activity.setupPreDraw(v); }
    public static void callSetupTransition(BrandGiftDetailBarcodeActivity activity) { activity.setupTransitionListener(); }
}
