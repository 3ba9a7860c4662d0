/*
 * Reacts to the terms checkbox on PopupApplyTermsActivity by styling the confirm button and
 * syncing the agree-all view. When unchecked, the button gets the pale background, is disabled and
 * agree-all is deselected. When checked, the button gets the strong colour and is enabled, and
 * agree-all is selected only if the adapter reports the last group checked.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.register.popup.terms.PopupApplyTermsActivity;
import com.brilalin.sws.util.ComUtil;

public class TermsCheckListener implements BooleanCallback {

    public final PopupApplyTermsActivity activity;

    @Override
    public void onToggle(boolean checked) {
        if (!checked) {
            // Background, enabled state and text style change together, so the button's look
            // always matches whether it can be pressed.
            PopupApplyTermsActivity.getConfirmButton(activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.color_d1e2ff));
            PopupApplyTermsActivity.getConfirmButton(activity).setEnabled(false);
            ComUtil.setTextAppearance(PopupApplyTermsActivity.getConfirmButton(activity), activity, R.style.font_20dp_331c2887);
            PopupApplyTermsActivity.getAgreeAllView(activity).setSelected(false);
        } else {
            PopupApplyTermsActivity.getConfirmButton(activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1c2887));
            PopupApplyTermsActivity.getConfirmButton(activity).setEnabled(true);
            ComUtil.setTextAppearance(PopupApplyTermsActivity.getConfirmButton(activity), activity, R.style.font_20dp_ffffff);
            // Agree-all follows the adapter's isLastGroupChecked instead of simply becoming
            // selected.
            PopupApplyTermsActivity.getAgreeAllView(activity).setSelected(PopupApplyTermsActivity.getTermsAdapter(activity).isLastGroupChecked());
        }
    }

    public TermsCheckListener(PopupApplyTermsActivity activity) { this.activity = activity; }
}
