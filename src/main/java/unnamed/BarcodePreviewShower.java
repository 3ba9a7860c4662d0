/*
 * Toggles the QR barcode preview in two stages. First it disables the button and the content
 * preview. Then, 50 ms later on the content preview's queue, it either animates the barcode image
 * to a target height or hands off to QrPreviewExpander. The show path also sets the binding's
 * showPreview flag before the delayed step.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class BarcodePreviewShower implements Runnable {
    public final QrPreviewController holder;
    public final boolean showPreview;
    public final View button;
    public final int targetHeight;

    /**
     * Runs on every animator frame. It starts a delayed transition on the image's parent and
     * writes the frame's value as the image height. The parent must use LinearLayout params, or
     * the cast fails.
     */
    private void applyAnimatedHeight(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        TransitionManager.beginDelayedTransition((ViewGroup) QrPreviewController.getBinding(holder).viewQrPreview.ivBarcodePreview.getParent());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) QrPreviewController.getBinding(holder).viewQrPreview.ivBarcodePreview.getLayoutParams();
        params.height = value;
        QrPreviewController.getBinding(holder).viewQrPreview.ivBarcodePreview.setLayoutParams(params);
    }

    @Override
    public void run() {
        if (showPreview) {
            button.setEnabled(false);
            QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.setEnabled(false);
            QrPreviewController.getBinding(holder).setShowPreview(true);
            // The animation starts only after this 50 ms delay, so it reads the image height after
            // the binding change.
            QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.postDelayed(() -> this.animateHeight(targetHeight, button), 50L);
        } else {
            button.setEnabled(false);
            QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.setEnabled(false);
            QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.postDelayed(new QrPreviewExpander(this), 50L);
        }
    }

    /**
     * Centres the content preview, which must sit in a FrameLayout. It then animates from the
     * image's current height to the target over 20 ms, e.g. 0 to 300.
     */
    private void animateHeight(int targetHeight, View button) {
        TransitionManager.beginDelayedTransition((ViewGroup) QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.getLayoutParams();
        params.gravity = Gravity.CENTER;
        QrPreviewController.getBinding(holder).viewQrPreview.llBarcodeContentPreview.setLayoutParams(params);
        ValueAnimator animator = ValueAnimator.ofInt(QrPreviewController.getBinding(holder).viewQrPreview.ivBarcodePreview.getHeight(), targetHeight);
        animator.addUpdateListener(animation -> this.applyAnimatedHeight(animation));
        // The listener receives the button, which this class leaves disabled.
        animator.addListener(new ButtonEnableAnimatorListener(this, button));
        animator.setDuration(20L);
        animator.start();
    }

    public BarcodePreviewShower(QrPreviewController holder, boolean showPreview, View button, int targetHeight) {
        this.holder = holder;
        this.showPreview = showPreview;
        this.button = button;
        this.targetHeight = targetHeight;
    }
}
