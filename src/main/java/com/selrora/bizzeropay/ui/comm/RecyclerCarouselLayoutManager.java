/*
 * Horizontal LinearLayoutManager that fades each child, and can scale it, according to its
 * distance from the center of the list. The transform is applied again after every horizontal
 * scroll step and after each finished layout, so children stay in step with their position. Smooth
 * scrolls use a scroller that brings the target's center to the center of the box.
 */
package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCarouselLayoutManager extends LinearLayoutManager{
    /**
     * maxScale sets how far from the center the fade reaches, as a multiple of half the width;
     * minAlpha is the lowest opacity a child can reach.
     */
    private final float maxScale = 1.31f;
    private final float minAlpha = 0.15f;
    private final float minScale = 0.0f;

    private boolean scaleEnabled = true;
    private boolean alphaEnabled = true;



    public RecyclerCarouselLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }



    public void setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if(getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            applyCarouselTransform();
            return scrolled;
        } else {
            // In vertical orientation no horizontal movement is reported as consumed.
            return 0;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        applyCarouselTransform();
    }



    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 화면 기준 중앙 거리 계산
            int boxCenter = boxStart + (boxEnd - boxStart) / 2;
            int viewCenter = viewStart + (viewEnd - viewStart) / 2;
            // Example: a box from 0 to 1000 has center 500 and a view from 800 to 1000 has center
            // 900, so -400 moves the view left by 400 to sit centered.
            return boxCenter - viewCenter;
        }
    }


    public void applyCarouselTransform() {
        float recyclerCenter = getWidth() / 2f;
        final float now = maxScale * recyclerCenter;
        for(int i=0, count=getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if(child == null) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Example: a width of 1000 gives center 500 and reach 655; a child centered at 827.5
            // gets factor 0.5 and alpha 0.5, and one centered at 1155 or beyond gets factor 1 and
            // alpha 0.15.
            float distanceFactor = Math.min(1f, Math.abs(childCenter - recyclerCenter) / now);

            // Scale drops by minScale times the factor; the translation below shifts a shrunk
            // child back toward the center by half the width it lost.
            float scale = 1f - minScale * distanceFactor;

            if(scaleEnabled) {
                child.setScaleX(scale);
                child.setScaleY(scale);
            }

            float xDiff = child.getWidth() * (1f - scale) / 2f;
            child.setTranslationX(childCenter > recyclerCenter ? -xDiff : xDiff);

            float alpha = (1f - distanceFactor);
            if(alphaEnabled) {
                child.setAlpha(Math.max(alpha, minAlpha));
            } else {
                // Reset to full opacity so a child faded while alpha was on does not stay faded.
                child.setAlpha(1f);
            }
        }
    }

}
