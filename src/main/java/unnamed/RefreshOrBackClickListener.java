/*
 * Dialog click handler that either restarts the main screen with a refresh action or goes back,
 * depending on its action string.
 */
package unnamed;

import android.content.DialogInterface;

public class RefreshOrBackClickListener implements DialogInterface.OnClickListener {
    public final MessageObserver host;
    public final String action;

    public RefreshOrBackClickListener(MessageObserver host, String action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action must be non-null. Only an exact match with the decoded label triggers the
        // refresh; any other value goes back.
        if (action.equals(LabelDecoder.decode(""))) {
            host.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        } else {
            host.activity.onBackPressed();
        }
    }
}
