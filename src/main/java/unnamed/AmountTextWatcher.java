/*
 * Watches the amount field of PayAmtInputActivity and keeps its text formatted while the screen
 * style follows its value. An empty value or one that parses to zero puts the confirm button,
 * field alignment and tv_label_won into the idle look. Any other value switches them to the active
 * look and writes the formatted text back into the field. Android calls TextWatchers synchronously
 * from setText, so on that field each write re-enters afterTextChanged. The formatted flag
 * alternates between the call that writes and the nested call that only moves the cursor. The
 * before and on-change callbacks only write debug log lines.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pay.PayAmtInputActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

public class AmountTextWatcher implements TextWatcher {
    public final PayAmtInputActivity activity;
    /**
     * True after a change has written formatted text, so the next non-empty, non-zero change only
     * places the cursor and resets it; without this the formatting setText would keep
     * re-triggering itself.
     */
    private boolean formatted;
    public AmountTextWatcher(PayAmtInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        DevLog.iLog("ACMEPAY", CommonResponse.decode((Object)"") + sequence);
        DevLog.iLog("ACMEPAY", PagingHelper.decode("") + start);
        DevLog.iLog("ACMEPAY", CommonResponse.decode((Object)"") + count);
        DevLog.iLog("ACMEPAY", PagingHelper.decode("") + after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        DevLog.iLog("ACMEPAY", PagingHelper.decode(""));
        DevLog.iLog("ACMEPAY", CommonResponse.decode((Object)"") + PayAmtInputActivity.getAmountInput(activity).getText().length());
        DevLog.iLog("ACMEPAY", PagingHelper.decode("") + PayAmtInputActivity.getAmountInput(activity).getText());

        // A null Editable leaves both the text and the styles as they are.
        if (s == null)
            return;

        try {
            String amountString = s.toString();
            // The unformatted string is the one tested for emptiness, parsed as a number and
            // passed to format, so separators in the shown text never reach Double.valueOf.
            String unformatted = Convert.strAmount.nonFormat(amountString);

            if (TextUtils.isEmpty(unformatted)) {
                applyInputStyle(false);
                // With nothing entered, the idle style is applied, the amount keyboard is reopened
                // and no formatting or focus change happens.
                PayAmtInputActivity.openAmountKeyboard(activity);
                return;
            } else {
                // Any value equal to zero, for example an unformatted "0" or "000", is cleared
                // rather than formatted, and the setText("") call re-enters this method through
                // the empty branch above.
                if (Double.valueOf(unformatted) == 0) {
                    applyInputStyle(false);
                    PayAmtInputActivity.getAmountInput(activity).setText("");
                    return;
                }
            }

            applyInputStyle(true);
            PayAmtInputActivity.getAmountInput(activity).requestFocus();

            // First pass: set the flag, then write the formatted text. The nested change that this
            // produces arrives with the flag true, moves the cursor to the end of the new text and
            // clears the flag for the next keystroke.
            if (!formatted) {
                formatted = true;
                PayAmtInputActivity.getAmountInput(activity).setText(Convert.strAmount.format(unformatted));
            } else {
                formatted = false;
                PayAmtInputActivity.getAmountInput(activity).setSelection(amountString.length());
            }
        } catch (NumberFormatException nfe) {
            // Text that Double.valueOf cannot parse is shown in an error dialog using the base
            // context instead of being thrown out of the watcher.
            ErrorDialogs.showErrorWithTitle(activity.getBaseContext(),
                    nfe, activity.getString(R.string.err_msg_init_view), null);
        }
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        DevLog.iLog("ACMEPAY", PagingHelper.decode("") + sequence);
        DevLog.iLog("ACMEPAY", CommonResponse.decode((Object)"") + start);
        DevLog.iLog("ACMEPAY", PagingHelper.decode("") + before);
        DevLog.iLog("ACMEPAY", CommonResponse.decode((Object)"") + count);
    }

    /**
     * Sets four things together so they never disagree: button colour, button text appearance,
     * field gravity and label visibility. false gives start-aligned text and a label that is
     * INVISIBLE, which keeps its space in the layout. true gives end-aligned text and a visible
     * label.
     */
    private void applyInputStyle(boolean focused) {
        if (!focused) {
            PayAmtInputActivity.getConfirmButton(activity)
                    .setBackgroundColor(ContextCompat.getColor(PayAmtInputActivity
                            .getAmountInput(activity).getContext(), R.color.color_d1e2ff));
            ComUtil.setTextAppearance(PayAmtInputActivity.getConfirmButton(activity),
                    PayAmtInputActivity.getConfirmButton(activity).getContext(), R.style.font_20dp_331c2887);
            PayAmtInputActivity.getAmountInput(activity).setGravity(Gravity.START);
            activity.findViewById(R.id.tv_label_won).setVisibility(View.INVISIBLE);
        } else {
            PayAmtInputActivity.getConfirmButton(activity)
                    .setBackgroundColor(ContextCompat.getColor(PayAmtInputActivity
                            .getAmountInput(activity).getContext(), R.color.color_1c2887));
            ComUtil.setTextAppearance(PayAmtInputActivity.getConfirmButton(activity),
                    PayAmtInputActivity.getConfirmButton(activity).getContext(), R.style.font_20dp_ffffff);
            PayAmtInputActivity.getAmountInput(activity).setGravity(Gravity.END);
            activity.findViewById(R.id.tv_label_won).setVisibility(View.VISIBLE);
        }
    }
}
