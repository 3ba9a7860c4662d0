/*
 * IntEvaluator that writes each interpolated value into the given view's layout height as a side
 * effect. A ValueAnimator using it therefore resizes the view on every frame.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.view.View;
import android.view.ViewGroup;

public class HeightEvaluator extends IntEvaluator {

    private final View view;

    public HeightEvaluator(View view){
        super();

        this.view = view;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, start 0, end 200 and fraction 0.25 give 50, which becomes the height.
        Integer value = super.evaluate(fraction, startValue, endValue);
        params.height = value;
        // setLayoutParams requests a new layout, so the height change shows on the next frame.
        view.setLayoutParams(params);
        return params.height;
    }
}
