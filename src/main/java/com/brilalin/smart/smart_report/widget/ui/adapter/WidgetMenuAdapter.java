/*
 * Feeds the menu title array into the RecyclerView, one row per title. Each row holder gets the
 * same click callback, so a tap reports the row's position straight to the menu's listener.
 */
package com.brilalin.smart.smart_report.widget.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.smart.smart_report.R;
import com.brilalin.smart.smart_report.widget.ui.WidgetMenuView;

public class WidgetMenuAdapter extends RecyclerView.Adapter<WidgetMenuItemHolder> {
    private String[] mMenuTitleList;

    private WidgetMenuView.OnMenuItemClickListener mMenuItemClickCallback;

    public WidgetMenuAdapter(String[] titles, WidgetMenuView.OnMenuItemClickListener callback) {
        mMenuTitleList = titles;

        mMenuItemClickCallback = callback;
    }

    @Override
    public WidgetMenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_widget_menu, parent, false);

        // The callback is given once, when the holder is created; binding only sets the text, so
        // recycled rows keep working.
        WidgetMenuItemHolder holder = new WidgetMenuItemHolder(view, mMenuItemClickCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(WidgetMenuItemHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes a title.
        holder.titleText.setText(mMenuTitleList[position]);
    }

    @Override
    public int getItemCount() {
        return mMenuTitleList.length;
    }
}
