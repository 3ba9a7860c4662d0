/*
 * When the animation it listens to ends, builds a new AnimatorSet that plays ViewAnimator's two
 * press-in animators together and starts it, so that stage follows the first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public class ChainAnimationListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        AnimatorSet animatorSetUp = new AnimatorSet();
        animatorSetUp.play(ViewAnimator.getPressInAnimatorA())
                .with(ViewAnimator.getPressInAnimatorB());

        animatorSetUp.start();
    }
}
