/*
 * Dialog button handler that either restarts the main screen with a refresh action or acts like
 * the back key, depending on the action string it was built with.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

public class BackOrRefreshClickListener implements DialogInterface.OnClickListener {
    public final DetailStatusObserver observer;
    public final String action;
    public BackOrRefreshClickListener(DetailStatusObserver observer, String action) {
        this.observer = observer;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any action that does not equal the decoded constant falls through to back navigation.
        if (this.action.equals(RefundOrder.decode((Object)""))) {
            this.observer.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", (Bundle)null);
        } else {
            this.observer.activity.onBackPressed();
        }
    }
}
