package com.selrora.bizzeropay.ui.comm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NonScrollListViewTest {

    @Test
    public void measuresEveryRowInsteadOfScrolling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String row = activity.getString(R.string.app_name);
        NonScrollListView list = new NonScrollListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(25, row)));
        LinearLayout parent = new LinearLayout(activity);
        parent.addView(list, new LinearLayout.LayoutParams(480, 100));

        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        View first = list.getAdapter().getView(0, null, list);
        first.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int rowHeight = first.getMeasuredHeight();
        int divider = list.getDividerHeight();
        assertEquals(25 * rowHeight + 24 * divider, list.getMeasuredHeight());
        assertEquals(list.getMeasuredHeight(), list.getLayoutParams().height);
    }
}
