/*
 * Dialog button listener that exits the app through exitApp when the host's context is a
 * BaseActivity. With any other context the click does nothing, and the instanceof check guards the
 * cast.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final NetworkRequester host;

    public ActivityDialogListener(NetworkRequester host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(NetworkRequester.getContext(host) instanceof BaseActivity) {
            ((BaseActivity) NetworkRequester.getContext(host)).exitApp();
        }
    }
}
