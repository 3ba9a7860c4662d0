/*
 * Runnable that turns on the QR preview and animates the preview image to a new square size. Both
 * branches disable the target view and the preview image, switch the preview on through the host's
 * binding, and start the animation 50 ms later. The fixed-height branch centers the image at
 * targetHeight. The other branch shows the image, hides the barcode content, and grows the image
 * to the host's qrSizePx, anchored at the bottom. The end listeners receive the target view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrora.bizzeropay.R;

/**
 * 애니메이션 시작 클래스
 */
public class QrPreviewAnimator implements Runnable {
    public final QrPreviewController host;
    /**
     * Chooses the branch: true animates to targetHeight centered, false animates to host.qrSizePx
     * at the bottom.
     */
    public final boolean useFixedHeight;
    public final View targetView;
    public final int targetHeight;

    public QrPreviewAnimator(QrPreviewController host, boolean useFixedHeight, View targetView, int heightPx) {
        this.host = host;
        this.useFixedHeight = useFixedHeight;
        this.targetView = targetView;
        this.targetHeight = heightPx;
    }

    @Override
    public void run() {
        if (useFixedHeight) {
            targetView.setEnabled(false);
            // Both views are disabled before the animation starts; nothing in this class enables
            // them again.
            QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.setEnabled(false);
            QrPreviewController.getBinding(host).setShowPreview(true);
            // The start height is read from the image only when the delayed task runs, 50 ms after
            // posting.
            QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.postDelayed(() ->
                    animateHeight(targetHeight, targetView), 50);

        } else {
            targetView.setEnabled(false);
            QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.setEnabled(false);
            QrPreviewController.getBinding(host).setShowPreview(true);
            QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.setVisibility(View.VISIBLE);
            QrPreviewController.getBinding(host).viewQrPreview.llBarcodeContentPreview.setVisibility(View.GONE);
            QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.postDelayed(() ->
                    animateToTargetHeight(targetView), 50);
        }
    }

    private void animateToTargetHeight(View targetView) {

        // Animates from the image's current height to host.qrSizePx over 20 ms, for example from
        // 200 to 600 px.
        ValueAnimator animator =
                ValueAnimator.ofInt(QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.getHeight(), host.qrSizePx);

        animator.addUpdateListener(animation -> applyAnimatedHeight(animation));

        // 애니메이션 리스너
        animator.addListener(new QrPreviewAnimationListener(this, targetView));

        animator.setDuration(20);
        animator.start();
    }

    private void applyAnimatedHeight(ValueAnimator animation) {
        int size = (int) animation.getAnimatedValue();

        // Each frame asks TransitionManager to animate the layout change in the image's parent.
        // The parent must be a ViewGroup and the layout params must be FrameLayout params, or the
        // casts throw.
        TransitionManager.beginDelayedTransition(
                (ViewGroup) QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.getParent());

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams)
                        QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.getLayoutParams();

        // The width follows the height, so the image stays square at every frame.
        lp.height = size;
        lp.width = size;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The bottom margin is one of two dimension resources, chosen by whether the host shows
        // its footer.
        lp.bottomMargin = QrPreviewController.isFooterShown(host)
                ? (int) QrPreviewController.getActivity(host).getResources().getDimension(R.dimen.pay2_qr_code_margin_bottom)
                : (int) QrPreviewController.getActivity(host).getResources().getDimension(R.dimen.pay2_qr_code_margin_bottom_no_footer);

        QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.setLayoutParams(lp);
    }

    private void animateHeight(int targetHeightPx, View targetView) {
        ValueAnimator animator = ValueAnimator.ofInt(
                QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.getHeight(), targetHeightPx);
        animator.addUpdateListener(animation -> applyCenteredHeight(animation));
        // This end listener also receives the animator itself, unlike the listener in the other
        // branch.
        animator.addListener(new QrAnimatorEndListener(this, animator, targetView));
        animator.setDuration(20);
        animator.start();
    }

    private void applyCenteredHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();

        TransitionManager.beginDelayedTransition(
                (ViewGroup) QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.getParent());

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams)
                        QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.getLayoutParams();

        // Centered with no bottom margin, unlike applyAnimatedHeight, so a fixed-height preview
        // sits in the middle of its parent.
        lp.gravity = Gravity.CENTER;
        lp.bottomMargin = 0;
        lp.height = height;
        lp.width = height;

        QrPreviewController.getBinding(host).viewQrPreview.ivQrCodePreview.setLayoutParams(lp);
    }

}
