/*
 * Enables the confirm button of the verification code popup only while the entered text is exactly
 * six characters long.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrora.bizzeropay.ui.register.popup.verify.PopupVerifyCodeActivity;

public class VerifyCodeWatcher implements TextWatcher {
    public final PopupVerifyCodeActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, deletions included: 5 characters disable the button, 6 enable it,
        // and a 7th disables it again.
        if (s.length() == 6) {
            PopupVerifyCodeActivity.setConfirmEnabledFor(VerifyCodeWatcher.this.activity, true);
        } else {
            PopupVerifyCodeActivity.setConfirmEnabledFor(VerifyCodeWatcher.this.activity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public VerifyCodeWatcher(PopupVerifyCodeActivity activity) {
        this.activity = activity;
    }
}
