package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;
import com.selrora.bizzeropay.custom.bottom.MathUtils;

import java.util.Iterator;

public class BottomSheetDragCallback extends ViewDragHelper.Callback {

    public final BottomSheetBehavior behavior;


    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        if (behavior.W == 1) {
            return false;
        }
        if (behavior.j) {
            return false;
        }
        if (behavior.W == 3
                && behavior.a == pointerId && behavior.H != null) {
            for (Iterator iterator = behavior.H.iterator(); iterator.hasNext();) {
                View scroll = (View) iterator.next();
                if (scroll != null && ViewCompat.canScrollVertically(scroll, -1)) {
                    // Let the content scroll up
                    return false;
                }
            }
        }
        return behavior.d != null && behavior.d.get() == child;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        behavior.l(top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.i(1);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        int targetState = 4;
        if (yvel < 0.0F) { // Moving up
            if (BottomSheetBehavior.h_3(behavior)) {
                top = behavior.u;
                targetState = 3;
            } else if (releasedChild.getTop() > behavior.D) {
                top = behavior.D;
                targetState = 6;
            } else {
                top = behavior.f;
                targetState = 3;
            }
        } else if (behavior.V && behavior.l(releasedChild, yvel)
                && (releasedChild.getTop() > behavior.R_2 || Math.abs(xvel) < Math.abs(yvel))) {
            top = behavior.O;
            targetState = 5;
        } else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
            if (BottomSheetBehavior.h_3(behavior)) {
                top = behavior.R_2;
            } else {
                int top2 = releasedChild.getTop();
                if (Math.abs(top2 - behavior.D) < Math.abs(top2 - behavior.R_2)) {
                    top = behavior.D;
                    targetState = 6;
                } else {
                    top = behavior.R_2;
                }
            }
        } else {
            int top3 = releasedChild.getTop();
            if (BottomSheetBehavior.h_3(behavior)) {
                if (Math.abs(top3 - behavior.u)
                        >= Math.abs(top3 - behavior.R_2)) {
                    top = behavior.R_2;
                } else {
                    top = behavior.u;
                    targetState = 3;
                }
            } else if (top3 >= behavior.D) {
                if (Math.abs(top3 - behavior.D)
                        < Math.abs(top3 - behavior.R_2)) {
                    top = behavior.D;
                    targetState = 6;
                } else {
                    top = behavior.R_2;
                }
            } else if (top3 >= Math.abs(top3 - behavior.R_2)) {
                top = behavior.D;
                targetState = 6;
            } else {
                top = behavior.f;
                targetState = 3;
            }
        }
        if (behavior.F.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            behavior.i(2);
            if (targetState == 3 && BottomSheetBehavior.l_3(behavior) != null) {
                BottomSheetBehavior.l_3(behavior).reverse();
            }
            ViewCompat.postOnAnimation(
                    releasedChild, new SheetSettleRunnable(behavior, releasedChild, targetState));
            return;
        }
        if (targetState == 3 && BottomSheetBehavior.l_3(behavior) != null) {
            BottomSheetBehavior.l_3(behavior).reverse();
        }
        behavior.i(targetState);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return MathUtils.l(
                top,
                BottomSheetBehavior.l(behavior),
                behavior.V ? behavior.O : behavior.R_2);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        if (behavior.V) {
            return behavior.O;
        } else {
            return behavior.R_2;
        }
    }

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
