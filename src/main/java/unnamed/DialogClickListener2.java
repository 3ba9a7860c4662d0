/*
 * Passes the dialog's action, category and extra to the presenter's callback. For two refresh
 * categories it restarts the main activity with a refresh action instead.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final NetworkRequester presenter;
    public final String category;
    public final String action;
    public final Object extra;

    public DialogClickListener2(NetworkRequester presenter, String category, String action, Object extra) {
        this.presenter = presenter;
        this.category = category;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback the click is dropped, and this includes the refresh categories.
        if (NetworkRequester.getCallback(presenter) == null) return;

        String refreshCode1 = "";
        String refreshCode2 = "";
        if (refreshCode1.equals(category) || refreshCode2.equals(category)) {
            // Assumes the presenter's context is an Activity. A context that is not a BaseActivity
            // falls through to the callback below.
            Activity activity = (Activity) NetworkRequester.getContext(presenter);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
                return;
            }
        }

        NetworkRequester.getCallback(presenter).onTxEvent(NetworkRequester.getContext(presenter), action, category, extra);
    }
}
