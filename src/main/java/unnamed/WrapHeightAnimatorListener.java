/*
 * Animator listener that sets the view's layout height back to WRAP_CONTENT when the animation
 * ends, so the view sizes to its content instead of keeping the last animated pixel height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class WrapHeightAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public WrapHeightAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
