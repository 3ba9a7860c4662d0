/*
 * Animation listener that sets a view's height to a share of targetHeight equal to the animator's
 * progress, growing it from 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
	public final View target;
	public final int targetHeight;
    
    public HeightAnimationUpdater(View target, int targetHeight)
    {
        this.target = target;
        this.targetHeight = targetHeight;
    }
    
    public void onAnimationUpdate(ValueAnimator animation)
    {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        float fraction = animation.getAnimatedFraction();
        // With targetHeight 300, fraction 0.5 gives 150; the int cast truncates, so 0.999 gives
        // 299 and the full 300 is reached only at fraction 1.
        params.height = (int) (targetHeight * fraction);
        target.setLayoutParams(params);
    }
}
