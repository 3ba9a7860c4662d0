/*
 * Dialog click handler that, whichever button was pressed, has the host runnable's activity open
 * its main screen with the auto-logout action and no extra data.
 */
package unnamed;

import android.content.DialogInterface;

public class AutoLogoutClickListener implements DialogInterface.OnClickListener {
    public final AutoLogoutRunnable host;

    public AutoLogoutClickListener(AutoLogoutRunnable host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.activity.startMainActivity("com.selrora.bizzeropay.action_auto_logout", null);
    }
}
