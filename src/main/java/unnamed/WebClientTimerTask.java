/*
 * TimerTask that counts down the web client's remaining time by 1000 on each run and logs the new
 * value; once it reaches zero or below, it logs an error, sends a timeout error with the page's
 * current URL and code -8, and stops the timer. With 3000 left, the third run brings it to 0 and
 * fires the timeout. Exceptions are caught and logged because an exception thrown from run ends
 * the java.util.Timer thread and cancels its tasks.
 */
package unnamed;

import com.brilalin.jex.JexWebClient;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class WebClientTimerTask extends TimerTask {
    public final JexWebClient client;

    public WebClientTimerTask(final JexWebClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            JexWebClient.decreaseRemainTime(client, 1000L);
            DevLog.devLog(client.logTag,
                    Security.decodeString("")
                    + String.valueOf(JexWebClient.getRemainTime(client)));

            // Using <= 0 rather than == 0 still triggers the timeout if the remaining time was not
            // a whole multiple of 1000.
            if (JexWebClient.getRemainTime(client) <= 0L) {
                DevLog.eLog(client.logTag, TextDecoder.decode((Object) ""));
                JexWebClient.sendTimeoutError(client, client.webView.getUrl(), -8, "");
                // Stopping after the error is sent means the timeout is reported once rather than
                // on every later tick.
                JexWebClient.stopTimer(client);
            }
        } catch (Exception e) {
            DevLog.e(e);
        }
    }
}
