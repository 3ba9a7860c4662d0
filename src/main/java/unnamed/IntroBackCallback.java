/*
 * Navigation callback that routes an exitApp request to IntroActivity's update dialog instead of
 * exiting directly.
 */
package unnamed;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroBackCallback implements NavigationCallback {

    public final IntroActivity activity;

    public IntroBackCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void exitApp() {
        IntroActivity.accessShowUpdateDialog(this.activity);
    }
}
