/*
 * Receives the time picked in a TimePickerDialog and builds an hour-then-minute string from it. It
 * stores that string as the start or end time, depending on which view opened the picker, and
 * shows it converted. It then sends the limit-time request.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.setting.push.SettingPushLimitTimeActivity;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.util.Convert;

public class PushLimitTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final SettingPushLimitTimeActivity activity;
    public final int viewId;

    public PushLimitTimeListener(SettingPushLimitTimeActivity activity, int id) {
        this.activity = activity;
        this.viewId = id;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Values of 9 or less get a leading string from a decode call, and values of 10 or more
        // are added as plain digits. For example, 14:30 becomes "1430".
        String selectedDateTimeString = (hourOfDay <= 9 ? WebActionBridge.xorString("") + hourOfDay : "" + hourOfDay) +
                ((minute <= 9) ? IntentActions.decode("") + minute : "" + minute);

        if (viewId == R.id.ll_start_time) {
            SettingPushLimitTimeActivity.setStartTime(activity, selectedDateTimeString);
            SettingPushLimitTimeActivity.getStartTimeView(activity).setText(Convert.ComDate.strTime.convertKorTime(SettingPushLimitTimeActivity.getStartTime(activity)));

        } else if (viewId == R.id.ll_end_time) {
            SettingPushLimitTimeActivity.setEndTime(activity, selectedDateTimeString);
            SettingPushLimitTimeActivity.getEndTimeView(activity).setText(Convert.ComDate.strTime.convertKorTime(SettingPushLimitTimeActivity.getEndTime(activity)));
        }
        // This runs even when viewId matches neither view; in that case no time changes before the
        // request.
        SettingPushLimitTimeActivity.requestLimitTime(activity);
    }
}
