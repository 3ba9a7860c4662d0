/*
 * Dialog listener that turns the PIN setting off on the settings screen whenever any button is
 * pressed, passing null as the last argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.setting.SettingTranPinActivity;

public class TranPinDialogListener
        implements DialogInterface.OnClickListener
{
    public final SettingTranPinActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        SettingTranPinActivity.setPinEnabled(this.activity, false, null);
    }

    public TranPinDialogListener(SettingTranPinActivity paramSettingTranPinActivity)
    {
        this.activity = paramSettingTranPinActivity;
    }
}
