/*
 * Clears the input fragment's hint and sets its hint colour once the field holds any text. The
 * before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;

public class HintResetWatcher implements TextWatcher {
    public final InputFragment owner;

    public HintResetWatcher(InputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String nameText = s.toString();
        // An empty field leaves the hint as it is, so deleting all the text does not restore the
        // hint.
        if (!nameText.isEmpty()) {
            // hint 초기화
            owner.inputView.setHint("");
            owner.inputView.setHintTextColor(ContextCompat.getColor(owner.requireContext(), R.color.color_333333));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
