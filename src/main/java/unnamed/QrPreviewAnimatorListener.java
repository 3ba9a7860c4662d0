/*
 * Animation end listener that, 400 ms after an animation finishes, re-enables the owning
 * controller's button and preview content and then resets the preview.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

public class QrPreviewAnimatorListener extends AnimatorListenerAdapter {

    public QrPreviewAnimatorListener(QrPreviewExpander owner) {
        this.owner = owner;
    }

    public final QrPreviewExpander owner;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        View view = owner.owner.button;
        // Re-enable the views after a short delay
        Handler handler = new Handler();
        final Runnable callback = () -> onAnimationDone(view);
        handler.postDelayed(callback, 400);
    }

    private void onAnimationDone(View view) {
        view.setEnabled(true);
        QrPreviewController.getBinding(owner.owner.holder).viewQrPreview.llBarcodeContentPreview.setEnabled(true);
        owner.owner.holder.resetPreview();
    }
}
