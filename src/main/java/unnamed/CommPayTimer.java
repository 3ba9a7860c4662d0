/*
 * Countdown timer for the payment screen. Each tick shows the remaining time while the app is in
 * the foreground and cancels the countdown otherwise. On finish it cancels and clears the
 * activity's stored timer, then calls onScannerReady.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;

public class CommPayTimer extends CountDownTimer {

    public final CommPayActivity activity;

    @Override
    public void onTick(long millisUntilFinished) {
        // Exceptions from the foreground check or the UI update are printed and swallowed, so one
        // failing tick does not escape the timer callback.
        try {
            if (DeviceInfo.getInstance((Context) activity).isForeground()) {
                CommPayActivity.showRemainingTimeOf(activity, millisUntilFinished);
            } else {
                CommPayActivity.cancelCountDownOf(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        CountDownTimer countDownTimer = CommPayActivity.getCountDownTimer(activity);
        countDownTimer.cancel();
        CommPayActivity.setCountDownTimer(activity, null);
        activity.onScannerReady();
    }

    public CommPayTimer(CommPayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
