/*
 * Swaps the tab title font between the two weights as tabs gain and lose selection. Reselecting a
 * tab does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;

/**
 * 결제 화면 탭 선택: 선택된 탭 제목은 굵은 글꼴로 바꾸고, 탭 위치에 맞는 동작을 화면에 요청한다.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final CommPayActivity activity;

    public TabSelectListener(CommPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTitleFont(tab, R.font.nanum_square_eb);
        // The position alone selects what the activity asks for, so reordering the tabs changes
        // which request each tab makes.
        activity.requestPermissionFor(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTitleFont(tab, R.font.nanum_square_r);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void setTitleFont(TabLayout.Tab tab, int fontId) {
        View view = tab.getCustomView();
        // Tabs without a TextView custom view, including those with none (null), keep their font
        // unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(ResourcesCompat.getFont(activity, fontId));
        }
    }
}
