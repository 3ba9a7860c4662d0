/*
 * Timer that holds a countdown value and a listener. startTimer schedules a CountdownTask every 10
 * seconds after a first 10-second delay. Static accessors let the task read and set the remaining
 * count and reach the listener, and resetRemaining restores the start value.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.log.DevLog;

import java.util.Timer;

// 주기적인 타이머 실행
public class PollingTimer extends Timer {

    private final int period;
    private int remaining;
    private ActionListener listener;
    private int startValue;

    public static int getRemaining(PollingTimer timer) {
        return timer.remaining;
    }

    public static int setRemaining(PollingTimer timer, int value) {
        timer.remaining = value;
        return value;
    }

    public static ActionListener getListener(PollingTimer timer) {
        return timer.listener;
    }

    public PollingTimer(int startValue, ActionListener listener) {
        period = 10000;
        remaining = startValue;
        this.startValue = startValue;
        this.listener = listener;
    }

    public void resetRemaining() {
        DevLog.iLog("SELRORA", ResponseData.decodeText(""));
        remaining = startValue;
    }

    public void startTimer() {
        DevLog.iLog("SELRORA", WebActionBridge.xorString(""));
        try {
            scheduleAtFixedRate(new CountdownTask(this), period, period);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    public void stopTimer() {
        DevLog.eLog("SELRORA", WebActionBridge.xorString(""));
        // A cancelled java.util.Timer cannot schedule again, so a later startTimer throws
        // IllegalStateException, which is only logged.
        cancel();
    }
}
