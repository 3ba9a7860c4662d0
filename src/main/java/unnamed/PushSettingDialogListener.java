/*
 * On the dialog's positive button, flips the marketing push switch, saves it and records an
 * analytics event. Before flipping, it shows an alert built from the app name, decoded separators,
 * the current time in a decoded pattern, and the matching on or off completion text.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.setting.push.SettingPushActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PushSettingDialogListener implements DialogInterface.OnClickListener {
    public final SettingPushActivity activity;

    public PushSettingDialogListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative and neutral buttons return without any change.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }

        // The switch is read before it is toggled: checked means it is being turned off, so the
        // off text and the off event are used.
        if (SettingPushActivity.getPushSwitch(this.activity).isChecked()) {
            // Handle turning marketing push OFF
            AlertDialogFactory.showAlert(this.activity, 
                this.activity.getString(com.brilalin.sws.R.string.app_name) +
                SelectableItem.decodeString("") +
                new SimpleDateFormat(BgcRecordResponse.xorDecode("")).format(new Date()) +
                SelectableItem.decodeString("") +
                this.activity.getString(R.string.marketing_cmpl_n)
            );

            // Negating isChecked sets the switch to the state the alert has just announced, and
            // only after that is the setting saved.
            SettingPushActivity.getPushSwitch(this.activity).setChecked(!SettingPushActivity.getPushSwitch(this.activity).isChecked());
            SettingPushActivity.savePushSetting(this.activity);

            this.activity.trackEvent("info_setting_alarm_mkt_off");
        } else {
            // Handle turning marketing push ON
            AlertDialogFactory.showAlert(this.activity, 
                this.activity.getString(com.brilalin.sws.R.string.app_name) +
                BgcRecordResponse.xorDecode("") +
                new SimpleDateFormat(SelectableItem.decodeString("")).format(new Date()) +
                BgcRecordResponse.xorDecode("") +
                this.activity.getString(R.string.marketing_cmpl_y)
            );

            SettingPushActivity.getPushSwitch(this.activity).setChecked(!SettingPushActivity.getPushSwitch(this.activity).isChecked());
            SettingPushActivity.savePushSetting(this.activity);

            this.activity.trackEvent("info_setting_alarm_mkt_on");
        }
    }
}
