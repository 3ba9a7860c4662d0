/*
 * Shows the report menu as a full-screen overlay window. The constructor inflates
 * layout_widget_menu, fills its RecyclerView from the widget_menu string array through
 * WidgetMenuAdapter, and wires the close button. show() then adds this view to the window manager
 * passed in, and hide() removes it. Item taps go straight to the OnMenuItemClickListener without
 * closing the menu, so the listener decides when to hide it.
 */
package com.brilalin.smart.smart_report.widget.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.smart.smart_report.R;
import com.brilalin.smart.smart_report.widget.ui.adapter.WidgetMenuAdapter;

public class WidgetMenuView extends FrameLayout implements View.OnClickListener {
    private Context mCtx;
    private WindowManager mWindowManager;

    private View mLayout;

    private OnMenuItemClickListener mMenuItemClickCallback;

    /**
     * Tracks whether this view is currently added to the window manager; show and hide check it,
     * so addView and removeView each run at most once per cycle.
     */
    private boolean isShowing;

    private RecyclerView mMenuRecycler;

    public WidgetMenuView(Context context, WindowManager windowManager, OnMenuItemClickListener callback) {
        super(context);

        mWindowManager = windowManager;
        // The callback must be set before initView, which hands it to the adapter.
        mMenuItemClickCallback = callback;

        initView(context);
    }

    private void initView(Context context) {
        mCtx = context;

        mLayout = View.inflate(context, R.layout.layout_widget_menu, null);
        addView(mLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // 메뉴 목록
        mMenuRecycler = mLayout.findViewById(R.id.menu_recycler);

        LinearLayoutManager llm = new LinearLayoutManager(mCtx);
        mMenuRecycler.setLayoutManager(llm);

        // List positions follow the order of this array, and onItemClick switches on those
        // positions.
        String[] items = this.getResources().getStringArray(R.array.widget_menu);

        WidgetMenuAdapter adapter = new WidgetMenuAdapter(items, mMenuItemClickCallback);
        mMenuRecycler.setAdapter(adapter);
        
        mLayout.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener.
        if (v.getId() == R.id.btn_close) {
            hide();
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(int position);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        if (isShowing()) {
            return;
        }

        // Covers the whole screen, using the same overlay type and flags as the floating button.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE ,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );

        mWindowManager.addView(this, params);

        isShowing = true;
    }

    public void hide() {
        if (isShowing()) {
            mWindowManager.removeView(this);
            isShowing = false;
        }
    }
}
