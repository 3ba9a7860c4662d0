/*
 * Drives a bottom sheet's settle animation one frame at a time. While the drag helper is still
 * settling, it reposts itself for the next animation frame. Once settling ends, it moves the
 * behavior to the target state, but only if the current state is 2.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;

public class SheetSettleRunnable implements Runnable {
    private final View view;
    public final BottomSheetBehavior behavior;
    private final int targetState;

    public SheetSettleRunnable(BottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public void run() {
        // Reposting with postOnAnimation, instead of looping here, lets each settling step run on
        // a new frame. A null drag helper skips straight to the state check.
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (behavior.currentState == 2) {
            behavior.setStateInternal(targetState);
        }
    }
}
