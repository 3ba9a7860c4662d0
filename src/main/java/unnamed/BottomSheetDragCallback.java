/*
 * Drag callback that lets a ViewDragHelper move a bottom sheet only vertically, between the
 * behavior's expanded offset and either the parent height (when hideable) or the collapsed offset.
 * On release it picks a target top and state from the velocity and the current position. It then
 * either starts a settle, marking the behavior as state 2 and posting a SheetSettleRunnable with
 * the target state, or applies the target state at once. All offsets, flags and state live in the
 * shared BottomSheetBehavior, and the start of a drag sets state 1.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;
import com.selrora.bizzeropay.custom.bottom.MathUtils;

import java.util.Iterator;

public class BottomSheetDragCallback extends ViewDragHelper.Callback {

    /**
     * Shared sheet state: every callback reads its offsets and flags and writes state back through
     * it.
     */
    public final BottomSheetBehavior behavior;


    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused while the behavior is in state 1, the state this callback sets once
        // dragging starts.
        if (behavior.currentState == 1) {
            return false;
        }
        // Capture is also refused while the behavior flags a touch on a scrolling child.
        if (behavior.touchingScrollingChild) {
            return false;
        }
        // In state 3, for the pointer the behavior tracks, any registered scroll view that can
        // still scroll up (direction -1) keeps the gesture for the content.
        if (behavior.currentState == 3
                && behavior.activePointerId == pointerId && behavior.scrollViews != null) {
            for (Iterator iterator = behavior.scrollViews.iterator(); iterator.hasNext();) {
                View scroll = (View) iterator.next();
                if (scroll != null && ViewCompat.canScrollVertically(scroll, -1)) {
                    // Let the content scroll up
                    return false;
                }
            }
        }
        // Otherwise only the sheet view the behavior holds by weak-style reference may be
        // captured, and a null reference yields false.
        return behavior.viewRef != null && behavior.viewRef.get() == child;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Each position change forwards the new top so slide listeners can follow the sheet.
        behavior.dispatchOnSlide(top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only the start of a drag updates the behavior here, to state 1, and other drag-helper
        // states are ignored.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setStateInternal(1);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        // Starts as 4, the state paired with collapsedOffset below; any branch that picks another
        // resting offset overwrites it.
        int targetState = 4;
        // Upward fling: fit-to-contents goes to fitToContentsOffset (3). Otherwise a sheet whose
        // top is still below halfExpandedOffset stops there (6), and one above it goes to
        // expandedOffset (3).
        if (yvel < 0.0F) { // Moving up
            if (BottomSheetBehavior.isFitToContents(behavior)) {
                top = behavior.fitToContentsOffset;
                targetState = 3;
            } else if (releasedChild.getTop() > behavior.halfExpandedOffset) {
                top = behavior.halfExpandedOffset;
                targetState = 6;
            } else {
                top = behavior.expandedOffset;
                targetState = 3;
            }
        } else if (behavior.hideable && behavior.shouldHide(releasedChild, yvel)
                && (releasedChild.getTop() > behavior.collapsedOffset || Math.abs(xvel) < Math.abs(yvel))) {
            // Reached for a non-upward release when the sheet is hideable, shouldHide agrees, and
            // the sheet is either below collapsedOffset or the fling is more vertical than
            // horizontal. The top moves to parentHeight, past the parent's bottom edge, with state
            // 5.
            top = behavior.parentHeight;
            targetState = 5;
        } else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
            if (BottomSheetBehavior.isFitToContents(behavior)) {
                top = behavior.collapsedOffset;
            } else {
                int top2 = releasedChild.getTop();
                if (Math.abs(top2 - behavior.halfExpandedOffset) < Math.abs(top2 - behavior.collapsedOffset)) {
                    top = behavior.halfExpandedOffset;
                    targetState = 6;
                } else {
                    top = behavior.collapsedOffset;
                }
            }
        } else {
            // No usable vertical velocity (zero, or more horizontal than vertical): the sheet
            // snaps to a resting offset chosen from its current top alone.
            int top3 = releasedChild.getTop();
            // Fit-to-contents compares the distance to fitToContentsOffset with the distance to
            // collapsedOffset, and a tie collapses because of >=.
            if (BottomSheetBehavior.isFitToContents(behavior)) {
                if (Math.abs(top3 - behavior.fitToContentsOffset)
                        >= Math.abs(top3 - behavior.collapsedOffset)) {
                    top = behavior.collapsedOffset;
                } else {
                    top = behavior.fitToContentsOffset;
                    targetState = 3;
                }
            } else if (top3 >= behavior.halfExpandedOffset) {
                // Top at or below halfExpandedOffset: the nearer of half-expanded and collapsed
                // wins, with ties going to collapsed.
                if (Math.abs(top3 - behavior.halfExpandedOffset)
                        < Math.abs(top3 - behavior.collapsedOffset)) {
                    top = behavior.halfExpandedOffset;
                    targetState = 6;
                } else {
                    top = behavior.collapsedOffset;
                }
            } else if (top3 >= Math.abs(top3 - behavior.collapsedOffset)) {
                // Top above halfExpandedOffset: half-expanded is chosen when top3 is at least its
                // distance to collapsedOffset, otherwise expandedOffset. Example: top 300,
                // collapsed 700 gives 300 >= 400 false, so the sheet goes to expandedOffset (3).
                top = behavior.halfExpandedOffset;
                targetState = 6;
            } else {
                top = behavior.expandedOffset;
                targetState = 3;
            }
        }
        // settleCapturedViewAt keeps the current left and returns true when the view still has to
        // move. In that case the behavior is marked state 2, and the target state is handed to a
        // runnable posted for the next animation frame.
        if (behavior.viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            behavior.setStateInternal(2);
            // When heading to state 3, the behavior's interpolator animator, if any, is reversed.
            // The no-settle path below repeats this so both paths do it.
            if (targetState == 3 && BottomSheetBehavior.getInterpolatorAnimator(behavior) != null) {
                BottomSheetBehavior.getInterpolatorAnimator(behavior).reverse();
            }
            ViewCompat.postOnAnimation(
                    releasedChild, new SheetSettleRunnable(behavior, releasedChild, targetState));
            // Returning here skips the immediate setStateInternal(targetState) below.
            return;
        }
        if (targetState == 3 && BottomSheetBehavior.getInterpolatorAnimator(behavior) != null) {
            BottomSheetBehavior.getInterpolatorAnimator(behavior).reverse();
        }
        // No movement is needed because the view is already at top, so the target state is applied
        // directly.
        behavior.setStateInternal(targetState);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Vertical drag is bounded by the expanded offset above and by parentHeight (hideable) or
        // collapsedOffset below. For example, expanded 100 and collapsed 700 clamp a top of 50 to
        // 100.
        return MathUtils.clamp(
                top,
                BottomSheetBehavior.getExpandedOffset(behavior),
                behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left locks horizontal movement.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // The drag range matches the lower clamp bound used in clampViewPositionVertical.
        if (behavior.hideable) {
            return behavior.parentHeight;
        } else {
            return behavior.collapsedOffset;
        }
    }

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
