/*
 * ListView that measures itself tall enough to show every row, so it does not scroll on its own
 * inside a scrolling parent.
 */
package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to
        // fit; AT_MOST lets the rows decide the real height.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightSpec);
        // Writing the measured height into the layout params makes the parent lay the list out at
        // full height; this needs params to be present.
        getLayoutParams().height = getMeasuredHeight();
    }
}
