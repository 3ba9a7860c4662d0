/*
 * Clips a view to a rounded rectangle that is inset 30 px on both sides and extends 5 px above the
 * top.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedOutlineProvider extends ViewOutlineProvider {
    public final PinCodeViewHolder owner;
    public final BarcodeAdapter owner2;

    public RoundedOutlineProvider(PinCodeViewHolder pinCodeViewHolder, BarcodeAdapter barcodeAdapter) {
        super();
        this.owner = pinCodeViewHolder;
        owner2 = barcodeAdapter;
    }

    private static final int CORNER_RADIUS_PX = 8;
    private static final int HORIZONTAL_MARGIN_PX = 30;
    private static final int VERTICAL_OFFSET_PX = -5;
    @Override
    public void getOutline(View view, Outline outline) {
        // For a 200 by 100 view the rect is left 30, top -5, right 170, bottom 100, with corner
        // radius 8. A view narrower than 60 px yields right below left.
        Rect rect = new Rect();
        rect.left = HORIZONTAL_MARGIN_PX;
        rect.right = view.getWidth() - HORIZONTAL_MARGIN_PX;
        rect.top = VERTICAL_OFFSET_PX;
        rect.bottom = view.getHeight();
        outline.setRoundRect(rect, CORNER_RADIUS_PX);
    }
}
