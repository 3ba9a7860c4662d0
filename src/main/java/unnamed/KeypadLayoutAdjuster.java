package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.util.ComUtil;

// 키패드 높이와 여백을 계산해 입력화면 크기와 스크롤 위치를 조정
public class KeypadLayoutAdjuster implements Runnable {
    public final KeypadHost owner;

    public KeypadLayoutAdjuster(KeypadHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        View editLayout = owner.activity.findViewById(R.id.ll_edit_container); // 입력화면 레이아웃
        View keypadContainer = owner.activity.findViewById(R.id.keypadContainer); // 키패드 레이아웃
        ScrollView scrollView = (ScrollView) owner.activity.findViewById(R.id.scrollInputView); // 스크롤뷰 레이아웃

        // 디스플레이 높이, 키패드 높이
        int displayHeight = ComUtil.getDisplayHeight(owner.activity);
        int keypadHeight = keypadContainer.getHeight();

        // 전체 여백 계산
        int spaceInMiddle = displayHeight - editLayout.getBottom();

        // 여백이 키패드 높이보다 작으면 입력화면 높이를 줄이고 스크롤
        if (spaceInMiddle < keypadHeight) {
            // 입력화면 레이아웃의 크기를 아래와 같이 계산: 디스플레이 세로크기 - 키패드 세로크기
            int height = displayHeight - keypadHeight;
            editLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

            // 입력화면 상단으로 스크롤 (수평값, 수직값)
            scrollView.smoothScrollTo(0, editLayout.getTop());
        }
    }
}
