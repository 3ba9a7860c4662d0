/*
 * Gives a view press feedback: on touch down it scales the view slightly and dims it along with
 * its children, and on release or cancel it restores the scale and fades back in. The scale
 * animators are built once in the constructor, and each press or release cancels the other set
 * before starting its own. Down and up effects apply only when the view has click listeners, while
 * cancel restores in every case.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.model.RecvData;

public class PressAnimationTouchListener implements View.OnTouchListener {

    private float pressedScale = 0.99F;
    private int duration = 100;
    private float pressedAlpha = 0.7F;
    private ObjectAnimator releaseScaleX;
    private ObjectAnimator releaseScaleY;
    private ObjectAnimator pressScaleX;
    private ObjectAnimator pressScaleY;
    public AnimatorSet pressSet;
    public AnimatorSet releaseSet;

    public PressAnimationTouchListener(View view) {
        releaseScaleX = ObjectAnimator.ofFloat(view, RecvData.decodeString(""), 1F);
        releaseScaleY = ObjectAnimator.ofFloat(view, RecvData.decodeString(""), 1F);
        releaseScaleX.setDuration(duration);
        releaseScaleY.setDuration(duration);

        pressScaleX = ObjectAnimator.ofFloat(view, RecvData.decodeString(""), pressedScale);
        pressScaleY = ObjectAnimator.ofFloat(view, RecvData.decodeString(""), pressedScale);
        pressScaleX.setDuration(duration);
        pressScaleY.setDuration(duration);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    /**
     * Read on each touch, so a change applies from the next press.
     */
    public void setPressedAlpha(float alpha) {
        pressedAlpha = alpha;
    }
    public void setPressedScale(float scale) {
        pressedScale = scale;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touch Y is taken before the switch and handed to ViewAnimator.clickIfWithinHeight on
        // release.
        int touchY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (view.hasOnClickListeners()) {
                    view.setPressed(true);
                    startPress();
                    ViewAnimator.setAlphaWithChildren(view, pressedAlpha);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (view.hasOnClickListeners()) {
                    view.setPressed(false);
                    startRelease();
                    ViewAnimator.fadeInWithChildren(view, pressedAlpha);
                    ViewAnimator.clickIfWithinHeight(view, touchY);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                ViewAnimator.fadeInWithChildren(view, pressedAlpha);
                startRelease();
                break;
        }


        // Returning true consumes every event, including moves, so the view's own touch handling,
        // with its default click dispatch, does not run.
        return true;
    }

    private void startPress() {
        // Cancelling the release set first keeps a running release from competing with the press;
        // cancelAnimator gets null until a release has started.
        ViewAnimator.cancelAnimator(releaseSet);
        pressSet = new AnimatorSet();
        pressSet.play(pressScaleX).with(pressScaleY);
        pressSet.start();
    }

    private void startRelease() {
        // Mirrors startPress: the press set is cancelled before the release set starts.
        ViewAnimator.cancelAnimator(pressSet);
        releaseSet = new AnimatorSet();
        releaseSet.play(releaseScaleX).with(releaseScaleY);
        releaseSet.start();
    }
}
