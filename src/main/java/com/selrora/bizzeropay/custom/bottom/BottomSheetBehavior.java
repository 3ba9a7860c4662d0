/*
 * Keeps one CoordinatorLayout child as a bottom sheet whose top sits at the offset of its current
 * state. The sheet is moved between those offsets by direct drags, by nested scrolls from the
 * registered scroll views, and by setState. onLayoutChild derives every offset from the parent and
 * child sizes and re-applies the state's offset after each layout, and all other methods read
 * those offsets. Drags go through a ViewDragHelper built on BottomSheetDragCallback, and animated
 * moves go through settleTo. Every state change passes through setStateInternal, which notifies
 * the callback.
 */
package com.selrora.bizzeropay.custom.bottom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.BottomSheetAnimatorListener;
import unnamed.BottomSheetDragCallback;
import unnamed.BottomSheetSettleRunnable;
import unnamed.BottomSheetStateCreator;

/**
 * 여러 개의 스크롤 뷰(RecyclerView)를 품을 수 있는 바텀시트 Behavior.
 * 상태값: 1 드래그 중, 2 정착 중, 3 펼침, 4 접힘, 5 숨김, 6 반쯤 펼침
 * 스크롤 뷰는 BottomSheetBehaviorRecyclerManager 가 setScrollViews 로 넘겨준다.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V>
        implements ICustomBottomSheetBehavior<V> {

    /**
     * 바텀시트 상태/이동 콜백
     */
    public abstract static class BottomSheetCallback {
        /**
         * Called from setStateInternal only when the state actually changes and the sheet view is
         * still referenced.
         */
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        /**
         * slideOffset is 1 at the expanded top, 0 at the collapsed top and negative below that.
         * With parentHeight 1000, collapsedOffset 700 and expanded top 100, top 400 gives 300/600
         * = 0.5 and top 850 gives -150/300 = -0.5.
         */
        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    /**
     * Sentinel that is also the default when the layout sets no behavior_peekHeight; it makes
     * calculateCollapsedOffset derive the peek from the parent's size.
     */
    private static final int PEEK_HEIGHT_AUTO = -1;
    /**
     * shouldHide hides the sheet when its projected top lies more than this fraction of the peek
     * height below the collapsed top.
     */
    private static final float HIDE_THRESHOLD = 0.5f;
    /**
     * Velocity in pixels per second times 0.1 gives how far shouldHide projects the top ahead.
     */
    private static final float HIDE_FRICTION = 0.1f;

    // 현재 상태
    public int currentState = 4;
    // 스크롤 뷰를 잡고 있는 중
    public boolean touchingScrollingChild;
    // 스크롤 뷰를 누른 포인터
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    // 바텀시트 안의 스크롤 뷰들
    public List<View> scrollViews;
    // 바텀시트 뷰
    public WeakReference<V> viewRef;
    // 내용에 맞춘 펼침 위치
    public int fitToContentsOffset;
    // 반쯤 펼침 위치
    public int halfExpandedOffset;
    // 펼침 위치 (내용에 맞추지 않을 때)
    public int expandedOffset;
    // 숨길 수 있음
    public boolean hideable;
    // 부모 높이
    public int parentHeight;
    // 접힘 위치
    public int collapsedOffset;
    /**
     * Created on the first onLayoutChild, so it is null before then, and every touch path checks
     * it.
     */
    public ViewDragHelper viewDragHelper;

    /**
     * When true, the expanded top is fitToContentsOffset, so a short sheet opens only to its own
     * height, and the collapsed top is never placed above it.
     */
    private boolean fitToContents = true;
    private boolean skipCollapsed;
    private int peekHeight = PEEK_HEIGHT_AUTO;
    /**
     * Floor for an automatic peek: 64 dp in pixels, which is 192 px at density 3.
     */
    private int peekHeightMin;
    private int parentWidth;
    /**
     * halfExpandedOffset is parentHeight * (1 - ratio), so 500 in a 1000 px parent.
     */
    private float halfExpandedRatio = 0.5f;
    private float maximumVelocity;

    private MaterialShapeDrawable materialShapeDrawable;
    /**
     * Runs from 0 to 1 over 500 ms with BottomSheetAnimatorListener receiving updates; settleTo
     * reverses it when heading to expanded.
     */
    private ValueAnimator interpolatorAnimator;

    private BottomSheetCallback callback;
    /**
     * Obtained lazily by the touch methods and recycled on every ACTION_DOWN, so it only holds
     * samples of the current gesture.
     */
    private VelocityTracker velocityTracker;
    /**
     * Y of the last ACTION_DOWN; both touch methods measure the touch slop from it.
     */
    private int initialY;
    /**
     * True for a gesture that began outside both the sheet and every scroll view, or while the
     * sheet is not shown; such gestures are neither intercepted nor handled.
     */
    private boolean ignoreEvents;
    /**
     * onStopNestedScroll settles by the sign of this value: positive expands, negative collapses,
     * and zero picks the nearest offset.
     */
    private int lastNestedScrollDy;
    /**
     * Set only after onNestedPreScroll handled a registered view, so a stop without real nested
     * movement does not settle.
     */
    private boolean nestedScrolled;

    /**
     * Built at construction so the ViewDragHelper created in onLayoutChild can use it.
     */
    private final ViewDragHelper.Callback dragCallback = new BottomSheetDragCallback(this);

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the Material library's BottomSheetBehavior_Layout styleable, so the usual
        // behavior_* layout attributes configure this class.
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.BottomSheetBehavior_Layout);
        peekHeight = a.getDimensionPixelSize(com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, PEEK_HEIGHT_AUTO);
        hideable = a.getBoolean(com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        fitToContents = a.getBoolean(com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents, true);
        skipCollapsed = a.getBoolean(com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        a.recycle();
        maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        peekHeightMin = (int) (64 * context.getResources().getDisplayMetrics().density);
        createInterpolatorAnimator();
    }

    private void createInterpolatorAnimator() {
        interpolatorAnimator = ValueAnimator.ofFloat(0f, 1f);
        interpolatorAnimator.setDuration(500);
        interpolatorAnimator.addUpdateListener(new BottomSheetAnimatorListener(this));
    }

    /**
     * 뷰에 붙은 BottomSheetBehavior 를 돌려준다
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Throws IllegalArgumentException unless the view's layout params are CoordinatorLayout
        // params holding a behavior of this class; the cast to V is unchecked.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    /**
     * 상태 콜백 등록
     */
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    /**
     * 현재 상태
     */
    public int getState() {
        return currentState;
    }

    /**
     * 상태 변경 (3 펼침, 4 접힘, 5 숨김, 6 반쯤 펼침)
     */
    public void setState(int state) {
        // Returns before any validation, so a request equal to the current state is accepted
        // silently even if that code is invalid.
        if (state == currentState) {
            return;
        }
        if (viewRef == null) {
            // Before the first layout there is no view to move. Only 3, 4, 6, and 5 when hideable,
            // are stored; any other code is dropped without error, and onLayoutChild later places
            // the sheet for the stored state.
            if (state == 4 || state == 3 || state == 6 || (hideable && state == 5)) {
                currentState = state;
            }
            return;
        }
        V child = viewRef.get();
        // The weak reference has been cleared, so there is no sheet to move.
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        // When a layout is pending on an attached sheet, the request is posted to the child rather
        // than settled now against offsets the coming layout may recompute.
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new BottomSheetSettleRunnable(this, child, state));
        } else {
            // startSettling throws for codes it cannot map, including 1, 2, and 5 on a sheet that
            // is not hideable.
            startSettling(child, state);
        }
    }

    @Override
    public void setScrollViews(List<View> views) {
        this.scrollViews = views;
    }

    /**
     * These static accessors take the behavior as an argument and expose private fields to code
     * outside the class.
     */
    public static boolean isFitToContents(BottomSheetBehavior behavior) {
        return behavior.fitToContents;
    }

    public static ValueAnimator getInterpolatorAnimator(BottomSheetBehavior behavior) {
        return behavior.interpolatorAnimator;
    }

    public static MaterialShapeDrawable getMaterialShapeDrawable(BottomSheetBehavior behavior) {
        return behavior.materialShapeDrawable;
    }

    /**
     * 펼침 위치
     */
    public static int getExpandedOffset(BottomSheetBehavior behavior) {
        // With fitToContents on, a 600 px sheet in a 1000 px parent expands to top 400; with it
        // off, expandedOffset is used.
        return behavior.fitToContents ? behavior.fitToContentsOffset : behavior.expandedOffset;
    }

    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        // Only currentState is saved, because the next layout recomputes every offset.
        return new SavedState(super.onSaveInstanceState(parent, child), currentState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        // Drag (1) and settle (2) have no gesture or animation behind them after a restore, so
        // they come back as collapsed (4).
        currentState = (ss.state == 1 || ss.state == 2) ? 4 : ss.state;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Copies the parent's fitsSystemWindows to the sheet when the sheet does not already
        // request it.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        // Only the first child laid out is remembered, and the weak reference does not keep that
        // view alive.
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // The pre-layout top is kept so a sheet in the middle of a drag or settle can be put back
        // where it was.
        int savedTop = child.getTop();
        // The offsets applied below are relative moves from the position this layout gives the
        // child.
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();
        // Top at which the whole sheet is visible: a 1000 px parent and a 600 px sheet give 400,
        // and a sheet taller than the parent gives 0.
        fitToContentsOffset = Math.max(0, parentHeight - child.getHeight());
        halfExpandedOffset = (int) (parentHeight * (1 - halfExpandedRatio));
        // Must come after the size and fitToContentsOffset updates above, because it reads them.
        calculateCollapsedOffset();
        if (currentState == 3) {
            ViewCompat.offsetTopAndBottom(child, getExpandedOffset(this));
        } else if (currentState == 6) {
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset);
        } else if (hideable && currentState == 5) {
            ViewCompat.offsetTopAndBottom(child, parentHeight);
        } else if (currentState == 4) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset);
        } else if (currentState == 1 || currentState == 2) {
            // Reverses the move the layout just made, so a dragging or settling sheet keeps its
            // previous top.
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        return true;
    }

    private void calculateCollapsedOffset() {
        // An automatic peek leaves the top width*9/16 pixels uncovered, floored at peekHeightMin.
        // A 1080x1920 parent gives a peek of 1920 - 607 = 1313 and a collapsed top of 607.
        int peek = peekHeight == PEEK_HEIGHT_AUTO
                ? Math.max(peekHeightMin, parentHeight - parentWidth * 9 / 16)
                : peekHeight;
        if (fitToContents) {
            // Keeps the collapsed top from rising above the fitted expanded top: parent 1000, peek
            // 700 and fitToContentsOffset 400 give max(300, 400) = 400.
            collapsedOffset = Math.max(parentHeight - peek, fitToContentsOffset);
        } else {
            collapsedOffset = parentHeight - peek;
        }
    }

    private boolean isInScrollView(CoordinatorLayout parent, int x, int y) {
        if (scrollViews == null) {
            return false;
        }
        for (View scroll : scrollViews) {
            if (scroll != null && scroll.isShown() && parent.isPointInChildBounds(scroll, x, y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // A hidden sheet ignores the whole gesture; the flag is cleared again on ACTION_UP or
        // ACTION_CANCEL.
        if (!child.isShown()) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture drops the previous pointer id and velocity samples before a fresh
            // tracker is obtained below.
            reset();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // An ignored gesture ends here: the flag is cleared for the next gesture and
                // nothing is intercepted.
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                initialY = (int) event.getY();
                // A down on a visible registered scroll view marks the gesture as belonging to
                // that list, except while the sheet is settling (2).
                if (currentState != 2 && isInScrollView(parent, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                // activePointerId was reset at the start of this ACTION_DOWN, so it is still
                // invalid unless a scroll view was hit just above.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID
                        && !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            default:
                break;
        }
        // ViewDragHelper gets the first chance, which lets it claim drags on the sheet itself.
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        // Otherwise a vertical move past the touch slop from initialY is intercepted, unless the
        // sheet is already dragging (1) or the pointer is over a scroll view.
        return action == MotionEvent.ACTION_MOVE
                && !ignoreEvents
                && currentState != 1
                && !isInScrollView(parent, (int) event.getX(), (int) event.getY())
                && viewDragHelper != null
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // A new ACTION_DOWN during a drag is consumed without reaching the drag helper.
        if (currentState == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (viewDragHelper != null) {
            viewDragHelper.processTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && viewDragHelper != null) {
            // Past the touch slop, the sheet is captured explicitly with the current pointer, so
            // the drag also starts when the helper did not capture the sheet itself.
            if (Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
                viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }
        }
        return !ignoreEvents;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Each nested scroll starts with no recorded direction, so onStopNestedScroll acts only on
        // movement from this scroll.
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // Fling-driven (non-touch) scrolling never moves the sheet; only a finger on the list
        // does.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        // Nested scrolls from views not passed to setScrollViews go through untouched.
        if (scrollViews == null || !scrollViews.contains(target)) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            // Upward scrolling stops at the expanded top and leaves the rest to the list. With top
            // 150, expanded top 100 and dy 80, the sheet consumes 50, lands at 100 and becomes
            // expanded, and the list gets the remaining 30.
            if (newTop < getExpandedOffset(this)) {
                consumed[1] = currentTop - getExpandedOffset(this);
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(3);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(1);
            }
        } else if (dy < 0) {
            // Downward scrolling moves the sheet only once the list cannot scroll further up, so
            // the list returns to its start first.
            if (!target.canScrollVertically(-1)) {
                // A hideable sheet follows the finger below the collapsed top; otherwise it stops
                // there. With top 650, collapsed 700 and dy -80, consumed is -50 and the sheet
                // moves down 50 to 700 as collapsed.
                if (newTop <= collapsedOffset || hideable) {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    setStateInternal(1);
                } else {
                    consumed[1] = currentTop - collapsedOffset;
                    ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                    setStateInternal(4);
                }
            }
        }
        // The slide callback gets the new top after every handled pre-scroll, even one that left
        // the sheet in place.
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                   @NonNull View target, int type) {
        // A sheet that ends exactly at the expanded top is marked expanded, whichever view drove
        // the scroll.
        if (child.getTop() == getExpandedOffset(this)) {
            setStateInternal(3);
            return;
        }
        if (scrollViews == null || !scrollViews.contains(target) || !nestedScrolled) {
            return;
        }
        int top;
        int targetState;
        // Upward last movement expands, and a downward release fast or far enough hides a hideable
        // sheet. No last movement snaps to the nearest offset, and any other downward movement
        // collapses.
        if (lastNestedScrollDy > 0) {
            top = getExpandedOffset(this);
            targetState = 3;
        } else if (hideable && shouldHide(child, getYVelocity())) {
            top = parentHeight;
            targetState = 5;
        } else if (lastNestedScrollDy == 0) {
            int currentTop = child.getTop();
            if (fitToContents) {
                // Example: fitToContentsOffset 400, collapsed 700 and top 520 give distances 120
                // and 180, so the sheet expands.
                if (Math.abs(currentTop - fitToContentsOffset) < Math.abs(currentTop - collapsedOffset)) {
                    top = fitToContentsOffset;
                    targetState = 3;
                } else {
                    top = collapsedOffset;
                    targetState = 4;
                }
            } else if (currentTop < halfExpandedOffset) {
                if (currentTop < Math.abs(currentTop - collapsedOffset)) {
                    top = expandedOffset;
                    targetState = 3;
                } else {
                    top = halfExpandedOffset;
                    targetState = 6;
                }
            } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                top = halfExpandedOffset;
                targetState = 6;
            } else {
                top = collapsedOffset;
                targetState = 4;
            }
        } else {
            top = collapsedOffset;
            targetState = 4;
        }
        settleTo(child, top, targetState);
        // Cleared so a later stop without a new pre-scroll does not settle again.
        nestedScrolled = false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                    @NonNull View target, float velocityX, float velocityY) {
        if (scrollViews != null && scrollViews.contains(target)) {
            // For a registered list, the pre-fling is consumed unless the sheet is already
            // expanded, so the list only flings when the sheet is fully open.
            return currentState != 3 || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
        }
        return false;
    }

    /**
     * 상태를 바꾸고 콜백에 알린다
     */
    public void setStateInternal(int state) {
        // Repeated states are dropped, so the callback hears only real changes; before the first
        // layout the state is stored without notifying anyone.
        if (currentState == state) {
            return;
        }
        currentState = state;
        if (viewRef == null) {
            return;
        }
        View bottomSheet = viewRef.get();
        if (bottomSheet != null && callback != null) {
            callback.onStateChanged(bottomSheet, state);
        }
    }

    /**
     * 이동량을 콜백에 알린다
     */
    public void dispatchOnSlide(int top) {
        View bottomSheet = viewRef != null ? viewRef.get() : null;
        if (bottomSheet == null || callback == null) {
            return;
        }
        // Below the collapsed top the offset falls from 0 toward -1 at the parent's bottom; above
        // it, it rises from 0 to 1 at the expanded top.
        if (top > collapsedOffset) {
            callback.onSlide(bottomSheet, (float) (collapsedOffset - top) / (parentHeight - collapsedOffset));
        } else {
            callback.onSlide(bottomSheet, (float) (collapsedOffset - top) / (collapsedOffset - getExpandedOffset(this)));
        }
    }

    /**
     * 놓은 속도로 보아 숨겨야 하는지
     */
    public boolean shouldHide(View child, float yvel) {
        // With skipCollapsed every release hides; the caller in this class checks hideable first.
        if (skipCollapsed) {
            return true;
        }
        // A sheet above the collapsed top is never hidden, however fast it moves.
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        // Projects the top 0.1 s ahead and compares its distance from the collapsed top with the
        // peek. Top 750, collapsed 700 and 2000 px/s give 950; with an automatic peek in a 1000 px
        // parent the divisor is 300, and 250/300 = 0.83 > 0.5 hides the sheet.
        float newTop = child.getTop() + yvel * HIDE_FRICTION;
        return Math.abs(newTop - collapsedOffset) / (float) (peekHeight == PEEK_HEIGHT_AUTO ? Math.max(1, parentHeight - collapsedOffset) : peekHeight) > HIDE_THRESHOLD;
    }

    /**
     * 지정한 상태의 위치로 이동
     */
    public void startSettling(View child, int state) {
        int top;
        if (state == 4) {
            top = collapsedOffset;
        } else if (state == 6) {
            top = halfExpandedOffset;
            // A half-expanded top at or above the fitted top would open past the sheet's height,
            // so it becomes expanded: half 500 and fitToContentsOffset 600 settle at 600 as state
            // 3.
            if (fitToContents && top <= fitToContentsOffset) {
                state = 3;
                top = fitToContentsOffset;
            }
        } else if (state == 3) {
            top = getExpandedOffset(this);
        } else if (hideable && state == 5) {
            top = parentHeight;
        } else {
            // Drag (1), settle (2), unknown codes, and 5 on a sheet that is not hideable are
            // rejected.
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        settleTo(child, top, state);
    }

    private void settleTo(View child, int top, int state) {
        // smoothSlideViewTo returns false when the sheet already sits at the target, and the state
        // is then set at once. Otherwise the state becomes settling (2), and a SheetSettleRunnable
        // holding the target state is posted for the next animation frame.
        if (viewDragHelper != null && viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setStateInternal(2);
            if (state == 3 && interpolatorAnimator != null) {
                interpolatorAnimator.reverse();
            }
            ViewCompat.postOnAnimation(child, new unnamed.SheetSettleRunnable(this, child, state));
        } else {
            setStateInternal(state);
        }
    }

    private void reset() {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
            // The tracker goes back to the system pool and is obtained anew on the next touch
            // event.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float getYVelocity() {
        if (velocityTracker == null) {
            return 0;
        }
        // Units of 1000 give pixels per second, capped at maximumVelocity.
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
        return velocityTracker.getYVelocity(activePointerId);
    }

    /**
     * 바텀시트 상태 저장
     */
    public static class SavedState extends AbsSavedState {
        public final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            // Reads in the order writeToParcel writes: the superclass state first, then the state
            // code.
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild the saved state.
         */
        public static final Creator<SavedState> CREATOR = new BottomSheetStateCreator();
    }
}
