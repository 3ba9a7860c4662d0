/*
 * Shows the PIN screen's secure keypad with argument 4, then schedules KeypadLayoutAdjuster to run
 * 250 ms later.
 */
package unnamed;

import android.os.Handler;

import com.selrora.bizzeropay.ui.pin.PinPwdActivity;

public class KeypadHost implements Runnable {
    public final PinPwdActivity activity;

    public KeypadHost(PinPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.secureKeypad.showKeypad(4);
        // new Handler() binds to the calling thread's Looper, so run() must execute on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new KeypadLayoutAdjuster(this), 250);
    }
}
