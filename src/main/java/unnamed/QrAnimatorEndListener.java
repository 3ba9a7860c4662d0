/*
 * When the QR preview animation ends, this waits 400 ms and then re-enables input. It drops the
 * animator's update listeners, enables the animated view again and enables the QR preview image
 * view reached through the host's binding.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

public class QrAnimatorEndListener extends AnimatorListenerAdapter {
        public final QrPreviewAnimator controller;
        public final ValueAnimator animator;
        public final View view;

        private void reenableViews(ValueAnimator animator, View view) {
            // The update listeners are removed first, so a reused or restarted animator does not
            // keep driving this view.
            animator.removeAllUpdateListeners();
            view.setEnabled(true);
            // The preview image is reached through controller.host's binding, so controller and
            // host must both be non-null when the delayed task runs.
            QrPreviewController.getBinding(controller.host).viewQrPreview.ivQrCodePreview.setEnabled(true);
        }

        public QrAnimatorEndListener(QrPreviewAnimator controller, ValueAnimator animator, View view) {
            this.controller = controller;
            this.animator = animator;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The Handler binds to the Looper of the thread that delivers onAnimationEnd. If the
            // view is detached within the 400 ms, the task still runs.
            new Handler().postDelayed(() -> {
                reenableViews(animator, view);
            }, 400);
        }
}
