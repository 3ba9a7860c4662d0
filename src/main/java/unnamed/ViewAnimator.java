/*
 * Static helpers for touch feedback and fades on views. They animate a TextView's text color
 * darker and back, play a short two-property press animation, and fade a view together with its
 * direct TextView children. The press and text animators live in static fields, so each call
 * replaces the animators from the previous call. The darken and restore calls each end the other's
 * animator before starting.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewAnimator {

    /**
     * Shared by all four press animators. pressedScale 0.99 is the value the press-out pair moves
     * toward, against 1 for the press-in pair.
     */
    private static int durationMs = 300;
    private static float pressedScale = 0.99f;

    /**
     * playPressAnimation creates the press-in pair but does not start it; the pair is reachable
     * through the getters at the end of the class.
     */
    private static ObjectAnimator pressInAnimatorA;
    private static ObjectAnimator pressInAnimatorB;
    private static ObjectAnimator pressOutAnimatorA;
    private static ObjectAnimator pressOutAnimatorB;

    /**
     * Only the latest darken and restore animators are kept, so each text animation can end the
     * other one before it starts.
     */
    private static ObjectAnimator darkenTextAnimator;
    private static ObjectAnimator restoreTextAnimator;

    public static boolean animationEnabled = true;

    /**
     * Scales each RGB channel by 0.6 and keeps alpha. For example, 0xFF8040C8 gives red
     * 128*0.6=76.8→77, green 64*0.6=38.4→38 and blue 200*0.6=120, which is 0xFF4D2678. No channel
     * can exceed 153.
     */
    public static int darkenColor(int color) {
        int a = Color.alpha(color);

        int r = Math.round(Color.red(color) * 0.6f);
        int g = Math.round(Color.green(color) * 0.6f);
        int b = Math.round(Color.blue(color) * 0.6f);

        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }

    public static void animateTextToDark(View view, int targetColor, int durationMs) {
        // Default text colors get a fixed parsed color instead of a darkened one, because
        // darkening black changes nothing.
        int darkColor = isDefaultTextColor(view.getContext(), targetColor) ? Color.parseColor(LabelDecoder.decode(""))
                : darkenColor(targetColor);

        // Views that are not TextViews are left untouched.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // end() jumps a running restore to its final color first, so two animators never write
            // the text color at the same time.
            cancelAnimator(restoreTextAnimator);
            darkenTextAnimator = ObjectAnimator.ofObject(textView,
                    KindAmountComparator.unscrambleText(""),
                    new ArgbEvaluator(),
                    targetColor,
                    darkColor);
            // The darkening runs for half of durationMs using integer division: 300 gives 150 ms,
            // and 301 also gives 150.
            darkenTextAnimator.setDuration(durationMs / 2);
            darkenTextAnimator.start();
        }
    }
    public static void animateTextRestore(View view, int originalColor, int durationMs) {
        // Computes the same dark color as animateTextToDark, so the restore starts where the
        // darkening ended, then runs back to originalColor over the full durationMs.
        int darkColor = isDefaultTextColor(view.getContext(), originalColor) ? Color.parseColor(LabelDecoder.decode(""))
                : darkenColor(originalColor);

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            cancelAnimator(darkenTextAnimator);
            restoreTextAnimator = ObjectAnimator.ofObject(textView,
                    KindAmountComparator.unscrambleText(""),
                    new ArgbEvaluator(),
                    darkColor,
                    originalColor);
            restoreTextAnimator.setDuration(durationMs);
            restoreTextAnimator.removeAllListeners();
            restoreTextAnimator.start();
        }
    }

    /**
     * end() on a started or running animator jumps it to its end value and fires its end
     * callbacks; null or idle animators are left alone.
     */
    public static void cancelAnimator(Animator animator) {
        if (animator != null && (animator.isStarted() || animator.isRunning())) {
            animator.end();
        }
    }

    /**
     * Builds press-in animators toward 1 and press-out animators toward pressedScale on two
     * properties, but plays only the press-out pair. ChainAnimationListener is attached to that
     * set.
     */
    public static void playPressAnimation(View view) {
        // 초기 상태 세팅
        pressInAnimatorA = ObjectAnimator.ofFloat(view, LabelDecoder.decode(""), 1f);
        pressInAnimatorB = ObjectAnimator.ofFloat(view, KindAmountComparator.unscrambleText(""), 1f);
        pressInAnimatorA.setDuration(durationMs);
        pressInAnimatorB.setDuration(durationMs);

        // 눌림 효과
        pressOutAnimatorA = ObjectAnimator.ofFloat(view, LabelDecoder.decode(""), pressedScale);
        pressOutAnimatorB = ObjectAnimator.ofFloat(view, KindAmountComparator.unscrambleText(""), pressedScale);
        pressOutAnimatorA.setDuration(durationMs);
        pressOutAnimatorB.setDuration(durationMs);

        AnimatorSet animatorSet = new AnimatorSet();
        // with() starts both press-out animators together, each lasting durationMs.
        animatorSet.play(pressOutAnimatorA)
                .with(pressOutAnimatorB);

        animatorSet.addListener(new ChainAnimationListener());
        animatorSet.start();
    }

    public static void setAlphaWithChildren(View view, float alpha) {

        // Fades from full opacity to alpha over 80 ms, and setFillAfter keeps the faded state
        // after it ends.
        AlphaAnimation anim = new AlphaAnimation(1.0f, alpha);
        anim.setFillAfter(true);
        anim.setDuration(80);
        view.startAnimation(anim);

        // A view that is not a group stops after its own animation.
        if (!(view instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        // Only direct children that are TextViews get the same Animation object; nested groups and
        // other views are not started separately.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                child.startAnimation(anim);
            }
        }
    }

    /**
     * True for black and two fixed parsed colors; both text-color methods use it to choose a fixed
     * dark color instead of darkenColor.
     */
    public static boolean isDefaultTextColor(Context context, int textColor) {
        return textColor == ContextCompat.getColor(context, android.R.color.black) ||
                textColor == Color.parseColor(LabelDecoder.decode("")) ||
                textColor == Color.parseColor(KindAmountComparator.unscrambleText(""));
    }



    public static void fadeInWithChildren(View view, float startAlpha) {
        // Runs opposite to setAlphaWithChildren, from startAlpha up to full opacity over 500 ms.
        // There is no fill-after, so the views end at their own alpha.
        AlphaAnimation anim = new AlphaAnimation(startAlpha, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof TextView) {
                    child.startAnimation(anim);
                }
            }
        }
    }

    /**
     * Clicks only for a y strictly between 0 and the measured height. For a height of 100, y 50
     * clicks, while y 0 or 100 do not. A height of 0, meaning the view has not been measured,
     * returns at once.
     */
    public static void clickIfWithinHeight(View view, int yPosition) {
        if (view.getMeasuredHeight() == 0)
            return;
        if (yPosition > 0 && yPosition < view.getMeasuredHeight()) {
            // callOnClick runs the attached listener directly, without the click sound that
            // performClick plays.
            view.callOnClick();
        }
    }

    /**
     * Both getters return the press-in animators from the latest playPressAnimation call, or null
     * before the first call.
     */
    public static ObjectAnimator getPressInAnimatorA() {
        return pressInAnimatorA;
    }
    public static ObjectAnimator getPressInAnimatorB() {
        return pressInAnimatorB;
    }
}
