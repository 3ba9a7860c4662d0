/*
 * After an animation ends, waits 400 ms, then re-enables the view and the QR preview image and
 * resets the host's preview.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

public class QrPreviewAnimationListener extends AnimatorListenerAdapter {
    public final QrPreviewAnimator screen;
    public final View view;

    private void enableAfterAnimation(View view) {
        view.setEnabled(true);
        QrPreviewController.getBinding(this.screen.host).viewQrPreview.ivQrCodePreview.setEnabled(true);
        this.screen.host.resetPreview();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        (new Handler()).postDelayed(() -> {
            enableAfterAnimation(this.view);
        }, 400L);
    }

    public QrPreviewAnimationListener(QrPreviewAnimator screen, View view) {
        this.screen = screen;
        this.view = view;
    }
}
