/*
 * The contract a bottom-sheet behavior offers BottomSheetBehaviorRecyclerManager: laying out the
 * sheet and taking its scrollable views.
 */
package com.selrora.bizzeropay.custom.bottom;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public interface ICustomBottomSheetBehavior<V extends View> {

    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection);

    public void setScrollViews(List<View> views);
}
