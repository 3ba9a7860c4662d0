/*
 * Horizontal carousel built on RecyclerView that snaps one item at a time and reports page changes
 * to a listener. init wires in RecyclerCarouselLayoutManager for the fade and scale effects and a
 * PagerSnapHelper, and every snap lookup goes through that pair. A scroll listener asks the snap
 * helper for the centered item on each scroll event and tells the listener about state changes and
 * new pages. Other methods scale fling speed, center the first and last items with padding, and
 * rebuild a row of dot indicators.
 */
package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

public class RecyclerCarouselView extends RecyclerView {

    private OnRecyclerCarouselViewListener listener;
    private PagerSnapHelper snapHelper;
    private RecyclerCarouselLayoutManager layoutManager;
    private Context context;
    /**
     * Multiplier on horizontal fling velocity; 1 leaves flings unchanged.
     */
    private int flingFactor = 1;
    /**
     * The last page passed to onPageSelected; starting at NO_POSITION means no event is sent until
     * an item is snapped.
     */
    private int lastPosition = -1;

    public RecyclerCarouselView(Context context) {
        super(context);
        init(context);
    }

    public RecyclerCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.setNestedScrollingEnabled(false);
        this.setHasFixedSize(true);

        layoutManager = new RecyclerCarouselLayoutManager(context, RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setItemAnimator(new DefaultItemAnimator());
        // Without clipping, the neighbors of the centered item draw into the padding set by
        // setCenterPadding.
        setClipToPadding(false);

        snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles each scroll on a single item, which findSnapPosition reads back.
        snapHelper.attachToRecyclerView(this);

        addOnScrollListener(scrollListener);
    }

    public void setSelectedPage(int index) {
        // Goes through the layout manager's center scroller, so the target ends up centered.
        smoothScrollToPosition(index);
    }

    public int findSnapPosition(RecyclerView recyclerView) {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            return layoutManager.getPosition(snapView);
        }
        // NO_POSITION when no child is laid out, for example with an empty adapter.
        return RecyclerView.NO_POSITION;
    }

    public int getSelectedPosition() {
        int snapPosition = findSnapPosition(this);
        // Falls back to 0 so callers always get a usable index.
        return snapPosition != RecyclerView.NO_POSITION ? snapPosition : 0;
    }

    public void setIndicator(Context context, HorizontalScrollView scrollView, ViewGroup viewGroup, int count, int selectedIndex) {
        // All dots are rebuilt on each call, one for each index below count.
        viewGroup.removeAllViews();

        for (int pagerIndex = 0; pagerIndex < count; pagerIndex++) {
            ImageView imageView = new ImageView(context);

            if (pagerIndex == selectedIndex) {
                imageView.setImageResource(R.drawable.indicator_selected);

                // From index 16 on, the strip scrolls so the selected dot sits at its left edge;
                // post waits until layout has given the dot its position. Lower indexes reset the
                // strip to the start.
                if (selectedIndex >= 16) {
                    final ImageView finalImageView = imageView;
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            int left = finalImageView.getLeft();
                            int top = finalImageView.getTop();
                            scrollView.scrollTo(left, top);
                        }
                    });
                } else {
                    scrollView.scrollTo(0, 0);
                }
            } else {
                imageView.setImageResource(R.drawable.indicator_not_selected);
            }

            // Each dot is 7 dp square with 3 dp on both sides, so it takes 13 dp of the strip.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Convert.getDipToPixel(context, 7), Convert.getDipToPixel(context, 7));
            layoutParams.leftMargin = Convert.getDipToPixel(context, 3);
            layoutParams.rightMargin = Convert.getDipToPixel(context, 3);

            imageView.setLayoutParams(layoutParams);
            viewGroup.addView(imageView);
        }
    }

    public void setCenterPadding(float width) {
        float displayWidth = ComUtil.getDisplayWidth(context);
        // Example: a display width of 1080 and an item width of 800 give 140 pixels on each side,
        // letting the first and last items reach the center.
        int padding = (int) ((displayWidth - width) / 2);
        this.setPadding(padding, 0, padding, 0);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only horizontal velocity is scaled; RecyclerView passes the scaled value on to its fling
        // listener, here the snap helper.
        return super.fling(velocityX * flingFactor, velocityY);
    }

    public void setFlingValue(int value) {
        flingFactor = value;
    }

    public RecyclerCarouselLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }

    public void setEnableAlpha(boolean enableAlpha) {
        layoutManager.setAlphaEnabled(enableAlpha);
    }

    public void setEnableScale(boolean enableScale) {
        layoutManager.setScaleEnabled(enableScale);
    }

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Reported for every state, including idle after a snap settles, together with the
            // item currently nearest the center.
            int position = findSnapPosition(RecyclerCarouselView.this);

            if (listener != null) {
                listener.onScrollStateChanged2(newState, position);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int position = findSnapPosition(RecyclerCarouselView.this);

            // Fires on each scroll step where the centered item changes, not only when scrolling
            // stops.
            boolean positionChanged = lastPosition != position;

            if (positionChanged && listener != null) {
                listener.onPageSelected(position);
                // Updated only while a listener is set, so a listener attached later still gets
                // the current page on the next scroll.
                lastPosition = position;
            }
        }
    };

    public void setOnRecyclerCarouselViewListener(OnRecyclerCarouselViewListener listener) {
        this.listener = listener;
    }

    public OnRecyclerCarouselViewListener getOnRecyclerCarouselViewListener() {
        return listener;
    }

    /**
     * Callbacks from the scroll listener: onPageSelected gets positions that differ from the last
     * one sent, and onScrollStateChanged2 gets every state change.
     */
    public interface OnRecyclerCarouselViewListener {
        void onPageSelected(int position);
        void onScrollStateChanged2(int state, int position);
        void onCarouselChanged(Object object);
    }
}
