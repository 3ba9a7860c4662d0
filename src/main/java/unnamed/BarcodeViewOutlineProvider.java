/*
 * Gives a view on the barcode detail screen a rounded-rectangle outline, recomputed from the
 * view's current size each time the framework asks for it.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BarcodeViewOutlineProvider extends ViewOutlineProvider {
    public final BrandGiftDetailBarcodeActivity activity;

    public BarcodeViewOutlineProvider(BrandGiftDetailBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // 직사각형을 설정하여 모양의 테두리를 정의합니다.
        Rect rect = new Rect();
        // Left and right are inset by 30 px, so for a 400 px wide view the outline spans x = 30 to
        // x = 370.
        rect.left = 30;
        rect.right = view.getWidth() - 30;
        // The top edge is placed 5 px above the view, while the bottom matches the view's full
        // height.
        rect.top = -5;
        rect.bottom = view.getHeight() ;
        outline.setRoundRect(rect, 8); // 8은 모서리의 반경입니다.
    }

}
