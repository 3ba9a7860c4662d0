/*
 * Watches the PIN entry in GiftBoxPinActivity. On every change it gives both the yes and the no
 * buttons the same background, choosing the yes drawable only when exactly eight characters are
 * present.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class GiftPinTextWatcher implements TextWatcher {
    public final GiftBoxPinActivity activity;

    public GiftPinTextWatcher(GiftBoxPinActivity giftBoxPinActivity) {
        this.activity = giftBoxPinActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only a length of exactly 8 selects the yes drawable. For example, a paste that makes 9
        // characters, or deleting one from 8, switches both buttons back to the no drawable.
        if (text.length() == 8) {
            GiftBoxPinActivity.getNoButton(this.activity)
                    .setBackground(this.activity.getResources().getDrawable(R.drawable.gift_box_pin_yes_radius));
            // setBackgroundDrawable is the older form of setBackground; both calls apply the same
            // drawable to their button.
            GiftBoxPinActivity.getYesButton(this.activity)
                    .setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.gift_box_pin_yes_radius));
        } else {
            GiftBoxPinActivity.getNoButton(this.activity)
                    .setBackground(this.activity.getResources().getDrawable(R.drawable.gift_box_pin_no_radius));
            GiftBoxPinActivity.getYesButton(this.activity)
                    .setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.gift_box_pin_no_radius));
        }
    }
}
