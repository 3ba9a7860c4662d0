/*
 * Dialog listener that exits the app through BaseActivity.exitApp, but only when
 * ProgressLoader.getActivity returns a BaseActivity for the owning task's owner; otherwise the
 * click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class BaseDialogClickListener implements DialogInterface.OnClickListener {

    public final DelayedMessageTask owner;

    public BaseDialogClickListener(DelayedMessageTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ProgressLoader.getActivity(owner.owner) instanceof BaseActivity) {
            ((BaseActivity) ProgressLoader.getActivity(owner.owner)).exitApp();
        }
    }
}
