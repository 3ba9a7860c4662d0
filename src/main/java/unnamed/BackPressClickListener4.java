/*
 * Dialog listener that calls onBackPressed on its GiftBoxPinActivity for whichever button is
 * pressed; the dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class BackPressClickListener4 implements DialogInterface.OnClickListener {

    public final GiftBoxPinActivity activity;

    public BackPressClickListener4(GiftBoxPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
