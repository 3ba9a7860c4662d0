package unnamed;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroLoginCallback implements PairCallback {
    public final IntroActivity activity;

    @Override
    public void onValuesChanged(String token, String identifier) {
        IntroActivity.setInitialized(activity, true);
        IntroActivity.setDeviceToken(activity, token);
        IntroActivity.setUserIdentifier(activity, identifier);
        IntroActivity.startIfReadyFor(activity);
    }

    public IntroLoginCallback(IntroActivity activity) {
        this.activity = activity;
    }
}
