/*
 * Dialog button handler for the gift receive screen: any button, whatever its which value, makes
 * the stored activity run onBackPressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.gift.GiftBoxReceiveActivity;

public class BackPressDialogListener2 implements DialogInterface.OnClickListener {
    public final GiftBoxReceiveActivity activity;

    public BackPressDialogListener2(GiftBoxReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onBackPressed();
    }
}
