package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;

public class HintClearWatcher implements TextWatcher {
    public final InputFragment fragment;

    public HintClearWatcher(InputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 텍스트가 변경되기 전에 호출되는 메서드
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 텍스트가 변경될 때마다 호출되는 메서드
        // 여기서 hint 텍스트를 비워줄 수 있습니다.
        if (!s.toString().isEmpty()) {
            fragment.inputView.setHint("");
            fragment.inputView.setHintTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_333333));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 텍스트가 변경된 후에 호출되는 메서드
    }
}
