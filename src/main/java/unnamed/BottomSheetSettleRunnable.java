/*
 * Deferred task that holds a BottomSheetBehavior, its child view and a target state, so the
 * startSettling call can run later when this task is executed.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;

public class BottomSheetSettleRunnable implements Runnable {

    public BottomSheetSettleRunnable(BottomSheetBehavior behavior, View child, int state) {
        this.behavior = behavior;
        this.stateSettling = state;
        this.view = child;
    }

    public final BottomSheetBehavior behavior;
    public final View view;
    public final int stateSettling;

    @Override
    public void run() {
        behavior.startSettling(view, stateSettling);
    }
}
