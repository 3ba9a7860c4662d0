/*
 * Calls SettingTranPinActivity.runTranPinSetting on the activity given at construction, each time
 * run is invoked.
 */
package unnamed;

import com.selrora.bizzeropay.ui.setting.SettingTranPinActivity;

public class SettingTranPinRunnable implements Runnable {
    public final SettingTranPinActivity activity;

    public SettingTranPinRunnable(SettingTranPinActivity settingTranPinActivity) {
        activity = settingTranPinActivity;
    }

    @Override
    public void run() {
        SettingTranPinActivity.runTranPinSetting(activity);
    }
}
