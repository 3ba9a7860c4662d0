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
    public final QrPayActivity host;
    public final boolean useFixedHeight;
    public final View targetView;
    public final int targetHeight;

    public QrPreviewAnimator(QrPayActivity host, boolean useFixedHeight, View targetView, int heightPx) {
        this.host = host;
        this.useFixedHeight = useFixedHeight;
        this.targetView = targetView;
        this.targetHeight = heightPx;
    }

    @Override
    public void run() {
        if (useFixedHeight) {
            targetView.setEnabled(false);
            QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.setEnabled(false);
            QrPayActivity.getBinding(host).setShowPreview(true);
            QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.postDelayed(() ->
                    animateHeight(targetHeight, targetView), 50);

        } else {
            targetView.setEnabled(false);
            QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.setEnabled(false);
            QrPayActivity.getBinding(host).setShowPreview(true);
            QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.setVisibility(View.VISIBLE);
            QrPayActivity.getBinding(host).viewQrPreview.llBarcodeContentPreview.setVisibility(View.GONE);
            QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.postDelayed(() ->
                    animateToTargetHeight(targetView), 50);
        }
    }

    private void animateToTargetHeight(View targetView) {

        ValueAnimator animator =
                ValueAnimator.ofInt(QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.getHeight(), host.qrSizePx);

        animator.addUpdateListener(animation -> applyAnimatedHeight(animation));

        // 애니메이션 리스너
        animator.addListener(new QrAnimatorListener(this, targetView));

        animator.setDuration(20);
        animator.start();
    }

    private void applyAnimatedHeight(ValueAnimator animation) {
        int size = (int) animation.getAnimatedValue();

        TransitionManager.beginDelayedTransition(
                (ViewGroup) QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.getParent());

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams)
                        QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.getLayoutParams();

        lp.height = size;
        lp.width = size;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = QrPayActivity.isFooterShown(host)
                ? (int) QrPayActivity.getActivity(host).getResources().getDimension(R.dimen.pay2_qr_code_margin_bottom)
                : (int) QrPayActivity.getActivity(host).getResources().getDimension(R.dimen.pay2_qr_code_margin_bottom_no_footer);

        QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.setLayoutParams(lp);
    }

    private void animateHeight(int targetHeightPx, View targetView) {
        ValueAnimator animator = ValueAnimator.ofInt(
                QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.getHeight(), targetHeightPx);
        animator.addUpdateListener(animation -> applyCenteredHeight(animation));
        animator.addListener(new QrAnimatorEndListener(this, animator, targetView));
        animator.setDuration(20);
        animator.start();
    }

    private void applyCenteredHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();

        TransitionManager.beginDelayedTransition(
                (ViewGroup) QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.getParent());

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams)
                        QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.getLayoutParams();

        lp.gravity = Gravity.CENTER;
        lp.bottomMargin = 0;
        lp.height = height;
        lp.width = height;

        QrPayActivity.getBinding(host).viewQrPreview.ivQrCodePreview.setLayoutParams(lp);
    }

}
