/*
 * Clears the input field's hint on the first touch and sets the hint color, then lets the touch
 * continue to the field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;

// 입력창 클릭 시 힌트 제거
public class HintClearTouchListener implements View.OnTouchListener {
    public final InputFragment fragment;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 입력창 클릭 시 힌트 제거
        if (!fragment.inputField.getHint().toString().equals("")) {
            fragment.inputField.setHint("");
            fragment.inputField.setHintTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_333333));
        }
        return false; // Touch Event를 그대로
    }

    public HintClearTouchListener(InputFragment fragment) {
        this.fragment = fragment;
    }
}
