/*
 * Copies each animated float into the bottom sheet's shape drawable interpolation, and skips
 * frames while the behavior has no shape drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator built from float values.
        float ratio = (float) animation.getAnimatedValue();
        if (BottomSheetBehavior.getMaterialShapeDrawable(behavior) != null) {
            BottomSheetBehavior.getMaterialShapeDrawable(behavior).setInterpolation(ratio);
        }
    }
}
