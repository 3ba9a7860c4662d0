/*
 * Receives a token and identifier pair for the intro screen. It marks the screen initialized,
 * stores both values on the activity, and then asks the activity to try its app-launch request.
 */
package unnamed;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroLoginCallback implements PairCallback {
    public final IntroActivity activity;

    @Override
    public void onValuesChanged(String token, String identifier) {
        IntroActivity.accessSetInitialized(activity, true);
        IntroActivity.accessSetDeviceToken(activity, token);
        IntroActivity.accessSetUserIdentifier(activity, identifier);
        // This runs last so the launch attempt sees the flag and both stored values.
        IntroActivity.accessTryRequestAppLaunch(activity);
    }

    public IntroLoginCallback(IntroActivity activity) {
        this.activity = activity;
    }
}
