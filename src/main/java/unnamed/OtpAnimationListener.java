/*
 * Per-frame update for an OTP view animation. The animated value scales the animator paint's text
 * size and alpha together, and then the view is redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.selrora.bizzeropay.custom.pinview.OtpView;

public class OtpAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final OtpView view;

    public OtpAnimationListener(OtpView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        OtpView.getAnimatorPaint(view).setTextSize(view.getTextSize() * animatedValue);
        // Alpha maps the value onto 0 to 255, so a value of 0.5 gives half the text size and alpha
        // 127.
        OtpView.getAnimatorPaint(view).setAlpha((int) (255 * animatedValue));
        // postInvalidate may be called from any thread and schedules the redraw on the UI thread.
        view.postInvalidate();
    }
}
