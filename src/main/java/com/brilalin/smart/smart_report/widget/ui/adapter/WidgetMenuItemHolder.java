/*
 * Holds one menu row's title view and turns a tap on the row's ll_content view into an onItemClick
 * call carrying the row's current adapter position.
 */
package com.brilalin.smart.smart_report.widget.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.smart.smart_report.R;
import com.brilalin.smart.smart_report.widget.ui.WidgetMenuView;

public class WidgetMenuItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleText;

    private WidgetMenuView.OnMenuItemClickListener mMenuItemClickCallback;

    public WidgetMenuItemHolder(View v, WidgetMenuView.OnMenuItemClickListener callback) {
        super(v);

        // Only ll_content is listened to, so taps elsewhere in the row do nothing here.
        v.findViewById(R.id.ll_content).setOnClickListener(this);

        mMenuItemClickCallback = callback;

        titleText = v.findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.ll_content) {
            if (mMenuItemClickCallback != null) {
                // getAdapterPosition returns NO_POSITION when the row is no longer tied to an
                // adapter item, and such taps are dropped.
                int pos = getAdapterPosition();

                if (pos != RecyclerView.NO_POSITION) {
                    mMenuItemClickCallback.onItemClick(pos);
                }
            }
        }
    }
}
