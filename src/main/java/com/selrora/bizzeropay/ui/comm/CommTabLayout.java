package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 공통 탭 레이아웃: 탭마다 제목 TextView를 두어 화면에서 글꼴을 바꿀 수 있게 한다.
 * 탭 선택은 addOnTabSelectedListener로 받은 리스너에 전달된다.
 */
public class CommTabLayout extends TabLayout {

    public CommTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 탭을 제목 수만큼 새로 만든다. 첫 번째 탭이 선택된다.
     * @param titles 탭 제목
     */
    public void setTabTitles(String[] titles) {
        removeAllTabs();
        for (String title : titles) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            addTab(newTab().setCustomView(titleView));
        }
    }

    /**
     * @param index 탭 위치
     * @return 탭 제목 TextView, 탭이 없으면 null
     */
    public TextView getTabTextView(int index) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return null;
        }
        View view = tab.getCustomView();
        return view instanceof TextView ? (TextView) view : null;
    }

    /**
     * 해당 위치의 탭을 선택한다.
     * @param index 탭 위치
     */
    public void selectTab(int index) {
        Tab tab = getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }
}
