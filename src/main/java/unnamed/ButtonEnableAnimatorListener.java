/*
 * Re-enables a view and the QR preview area 400 ms after an animation ends, so both stay disabled
 * for that time after the animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

    public class ButtonEnableAnimatorListener extends AnimatorListenerAdapter {
        public final BarcodePreviewShower owner;
        public final View view;

        public ButtonEnableAnimatorListener(BarcodePreviewShower owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The no-argument Handler binds to the calling thread's Looper, so the delayed enable
            // runs on the thread that delivered onAnimationEnd.
            new Handler().postDelayed(() -> {
                enableViews(view);
            }, 400L);
        }

        private void enableViews(final View view) {
            view.setEnabled(true);
            QrPreviewController.getBinding(owner.holder).viewQrPreview.llBarcodeContentPreview.setEnabled(true); // QR코드 미리보기 영역 선택 활성화
        }
    }
