/*
 * Expands a barcode preview. It pins the preview content to the top centre of its frame, then
 * animates the preview image's height from its current value to the holder's barcodeHeightPx. Each
 * animation frame writes the new height through layout params, and a separate animator listener
 * receives the lifecycle events. Every view comes from the binding that QrPreviewController
 * exposes for the owner's holder.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class QrPreviewExpander implements Runnable {
    public final BarcodePreviewShower owner;

    public QrPreviewExpander(BarcodePreviewShower barcodePreviewShower) {
        owner = barcodePreviewShower;
    }

    @Override
    public void run() {
        // The transition starts on the parent before gravity changes, so the content slides up
        // instead of jumping.
        TransitionManager.beginDelayedTransition((ViewGroup) QrPreviewController.getBinding(owner.holder).viewQrPreview.llBarcodeContentPreview.getParent());

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) QrPreviewController.getBinding(owner.holder).viewQrPreview.llBarcodeContentPreview.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        QrPreviewController.getBinding(owner.holder).viewQrPreview.llBarcodeContentPreview.setLayoutParams(params);

        ValueAnimator animator = ValueAnimator.ofInt(QrPreviewController.getBinding(owner.holder).viewQrPreview.ivBarcodePreview.getHeight(), owner.holder.barcodeHeightPx);
        animator.addUpdateListener((valueAnimator) -> animateHeight(valueAnimator));

        animator.addListener(new QrPreviewAnimatorListener(this));

        // At 20 ms the height change is nearly instant.
        animator.setDuration(20);
        animator.start();
    }

    private void animateHeight(ValueAnimator animation) {
        int animatedValue = (Integer) animation.getAnimatedValue();

        TransitionManager.beginDelayedTransition((ViewGroup) QrPreviewController.getBinding(owner.holder).viewQrPreview.ivBarcodePreview.getParent());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) QrPreviewController.getBinding(owner.holder).viewQrPreview.ivBarcodePreview.getLayoutParams();
        // The params are set back on the view because editing them alone does not relayout it.
        layoutParams.height = animatedValue;
        QrPreviewController.getBinding(owner.holder).viewQrPreview.ivBarcodePreview.setLayoutParams(layoutParams);
    }
}
