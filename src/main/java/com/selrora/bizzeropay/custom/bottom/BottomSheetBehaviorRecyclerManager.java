/*
 * Collects the scrollable views inside a bottom sheet, keeps the behavior's scroll-view list in
 * step with them, and gives each of them one shared touch listener. addView must run before
 * attachTouchListeners, because views added later get no listener until attachTouchListeners runs
 * again.
 */
package com.selrora.bizzeropay.custom.bottom;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetTouchListener;

public class BottomSheetBehaviorRecyclerManager<T extends View> {

    private ICustomBottomSheetBehavior<T> behavior;
    private CoordinatorLayout layout;
    private T sheet;

    private List<View> recyclerViews = new ArrayList<>();
    /**
    *  생성자
    * */
    public BottomSheetBehaviorRecyclerManager(CoordinatorLayout layout, ICustomBottomSheetBehavior<T> behavior, T sheet) {
        this.layout = layout;
        this.behavior = behavior;
        this.sheet = sheet;

        initTouchListener();
    }

    /**
     * 스크롤 뷰 추가
     * */
    public void addView(View view) {
        if(this.recyclerViews == null)
            this.recyclerViews = new ArrayList<>();

        this.recyclerViews.add(view);
        // The same list object is passed on every add, so the behavior sees every view added so
        // far.
        behavior.setScrollViews(recyclerViews);
    }

    private View.OnTouchListener touchListener;
    private void initTouchListener() {
        touchListener = new BottomSheetTouchListener(this);
    }

    public void onRecyclerTouch(View view, MotionEvent motionEvent) {
        // The touched view and the event are ignored. Every touch re-runs the behavior's layout of
        // the sheet with layout direction 0.
        behavior.onLayoutChild(layout, sheet, 0);
    }


    /**
     * 등록된 뷰마다 터치 리스너 연결
     * */
    public void attachTouchListeners() {
        if(recyclerViews == null)
            return;

        if(layout == null)
            return;

        if(behavior == null)
            return;

        if(sheet == null)
            return;

        // Reached only when all four fields are non-null. Setting the listener again on a view
        // just replaces it.
        for(View view : recyclerViews) {
            view.setOnTouchListener(touchListener);
        }
    }
}
