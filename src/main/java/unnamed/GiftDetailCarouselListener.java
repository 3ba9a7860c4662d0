/*
 * Keeps the barcode detail screen's page indicator, and unless the barcode flag is set also the
 * brand carousel, on the main carousel's current page. onScrollStateChanged2 and onPageSelected
 * run the same update, so a page change is applied whether it is reported as a settled scroll or
 * as a direct selection. Views and state are reached through static accessors on
 * BrandGiftDetailBarcodeActivity.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;
import com.selrora.bizzeropay.ui.comm.RecyclerCarouselView;

public class GiftDetailCarouselListener implements RecyclerCarouselView.OnRecyclerCarouselViewListener {
    public final BrandGiftDetailBarcodeActivity activity;

    public GiftDetailCarouselListener(BrandGiftDetailBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarouselChanged(Object item) {
    }


    @Override
    public void onScrollStateChanged2(int state, int selectedPosition) {
        // Only state 0 triggers an update; other scroll states are ignored, so the indicator does
        // not move in the middle of a scroll.
        if (state == 0) {
            // -1 means no page is selected
            if (selectedPosition != -1) {
                // The item count is read from the activity's list on each call, so the indicator
                // follows items that were added or removed.
                BrandGiftDetailBarcodeActivity.getCarouselView(activity).setIndicator(activity, (HorizontalScrollView) activity.findViewById(R.id.indicator_scroll)
                        , (ViewGroup) activity.findViewById(R.id.ll_indicator), BrandGiftDetailBarcodeActivity.getItems(activity).size(), selectedPosition);

                // When the barcode flag is set, the brand carousel is left as it is; otherwise it
                // moves to the same position so both carousels show matching pages.
                if (!BrandGiftDetailBarcodeActivity.isBarcodeFlag(activity)) {
                    BrandGiftDetailBarcodeActivity.getBrandCarousel(activity).setSelectedPage(selectedPosition);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int selectedPosition) {
        if (selectedPosition != -1) {
            BrandGiftDetailBarcodeActivity.getCarouselView(activity).setIndicator(activity, (HorizontalScrollView) activity.findViewById(R.id.indicator_scroll)
                    , (ViewGroup) activity.findViewById(R.id.ll_indicator), BrandGiftDetailBarcodeActivity.getItems(activity).size(), selectedPosition);

            if (!BrandGiftDetailBarcodeActivity.isBarcodeFlag(activity)) {
                BrandGiftDetailBarcodeActivity.getBrandCarousel(activity).setSelectedPage(selectedPosition);
            }
        }
    }
}
