/*
 * Timer task that takes 10000 off the owning PollingTimer's remaining value on each run and logs
 * the new value. Once the value reaches zero or below, it stops the timer and fires the listener
 * if one is set.
 */
package unnamed;

import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    public final PollingTimer owner;

    public CountdownTask(PollingTimer timer) {
        this.owner = timer;
    }

    @Override
    public void run() {
        try {
            PollingTimer.setRemaining(owner, PollingTimer.getRemaining(owner) - 10000);
            DevLog.eLog("APPLOG", ApiResponseLm.unscrambleText("") + PollingTimer.getRemaining(owner));

            // Starting from 25000, runs leave 15000, then 5000, then -5000. Because the test is <=
            // 0, the third run stops the timer even though it overshoots zero.
            if (PollingTimer.getRemaining(owner) <= 0) {
                owner.stopTimer();
                DevLog.eLog("APPLOG", StatusResponse.decodeText("") + (PollingTimer.getListener(owner) == null));

                if (PollingTimer.getListener(owner) == null)
                    return;

                PollingTimer.getListener(owner).onAction();
            }
        } catch (Exception e) {
            // Catching here keeps any exception from escaping run; the exception is logged
            // instead.
            ErrorDialogs.logException(e);
        }
    }
}
