/*
 * When run, shows a single-button dialog with the auto-logout message on the given activity. The
 * button is handled by an AutoLogoutClickListener built around this runnable.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;

public class AutoLogoutRunnable implements Runnable {
    public final BaseActivity activity;
    public AutoLogoutRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
     AlertDialogFactory.showSingleButtonDialog(this.activity, this.activity.getString(R.string.msg_auto_logout),
                new AutoLogoutClickListener(this));
    }
}
