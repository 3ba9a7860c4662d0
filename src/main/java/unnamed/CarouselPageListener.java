/*
 * Forwards page changes back to the carousel as the selected page, but only while the activity's
 * barcode flag is set; BarcodeTouchListener2 clears that flag on touch, which stops the
 * forwarding.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;
import com.selrora.bizzeropay.ui.comm.RecyclerCarouselView;

public class CarouselPageListener implements RecyclerCarouselView.OnRecyclerCarouselViewListener {
    public final BrandGiftDetailBarcodeActivity activity;

    public CarouselPageListener(BrandGiftDetailBarcodeActivity brandGiftDetailBarcodeActivity) {
        this.activity = brandGiftDetailBarcodeActivity;
    }

    @Override
    public void onPageSelected(int i) {
        if (BrandGiftDetailBarcodeActivity.isBarcodeFlag(this.activity)) {
            BrandGiftDetailBarcodeActivity.getCarouselView(this.activity).setSelectedPage(i);
        }
    }

    @Override
    public void onScrollStateChanged2(int i, int i2) {
        // Only scroll state 0 selects a page, taking the page index from the second argument.
        if (i == 0 && BrandGiftDetailBarcodeActivity.isBarcodeFlag(this.activity)) {
            BrandGiftDetailBarcodeActivity.getCarouselView(this.activity).setSelectedPage(i2);
        }
    }

    @Override
    public void onCarouselChanged(Object obj) {
    }
}
