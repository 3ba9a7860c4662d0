/*
 * On the positive dialog button, starts the PIN transaction settings activity for a result.
 * Request code 8464 is also set as the intent's action string.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.ui.setting.SettingMainActivity;

public class SettingMainDialogListener implements DialogInterface.OnClickListener {
    public final SettingMainActivity activity;

    public SettingMainDialogListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button closes the dialog with no action.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }

        Intent intent = new Intent(this.activity.getBaseContext(), PinTranSettingActivity.class);
        intent.setAction(String.valueOf(8464));
        this.activity.startActivityForResult(intent, 8464);
    }
}
