/*
 * Attached to the view's tree observer, it acts only once, because it removes itself on the first
 * pre-draw.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

/**
 * 헤더 카드가 그려지기 직전에 미뤄 둔 화면 전환을 시작한다
 */
public class BarcodePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BrandGiftDetailBarcodeActivity activity;
    public final View view;

    public BarcodePreDrawListener(BrandGiftDetailBarcodeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Postponed enter transitions exist only from API 21, so older devices simply draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.activity.startPostponedEnterTransition();
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
