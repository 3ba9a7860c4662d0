/*
 * Self-rescheduling task that toggles an OtpView's cursor visibility every 500 ms while the view
 * has its cursor enabled. A stopped flag, changed through the static stop and start helpers,
 * pauses the loop.
 */
package unnamed;

import com.selrora.bizzeropay.custom.pinview.OtpView;

public class CursorBlinker implements Runnable {

    public final OtpView otpView;

    private CursorBlinker(OtpView otpView) {
        this.otpView = otpView;
    }

    public CursorBlinker(OtpView otpView, CursorBlinkerMarker marker) {
        this(otpView);
    }

    private boolean stopped;

    @Override
    public void run() {
        if (stopped) {
            return;
        }
        // Removing pending copies first keeps only one blink cycle queued, even when run is also
        // called from outside the loop.
        otpView.removeCallbacks(this);
        if (OtpView.isCursorEnabled(otpView)) {
            OtpView.setCursorShown(otpView, !OtpView.isCursorShown(otpView));
            otpView.postDelayed(this, 500);
        }
    }

    private void stopBlinking() {
        if (!stopped) {
            otpView.removeCallbacks(this);
            stopped = true;
        }
    }

    private void startBlinking() {
        // This only clears the flag. Blinking resumes when something next runs or posts this task.
        stopped = false;
    }

    public static void stopBlinkingFor(CursorBlinker blinker) {
        blinker.stopBlinking();
    }

    public static void startBlinkingFor(CursorBlinker blinker) {
        blinker.startBlinking();
    }

}
