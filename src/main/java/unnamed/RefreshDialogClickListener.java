/*
 * Dialog button listener that does one of two things, chosen by the action string it was built
 * with: it sends the host activity to the main screen with the refresh action, or it performs a
 * back press.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class RefreshDialogClickListener implements DialogInterface.OnClickListener {

    public final ActivityMessageObserver fragment;
    public final String action;

    public RefreshDialogClickListener(ActivityMessageObserver fragment, String action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireActivity throws IllegalStateException when the fragment is detached.
        if (action.equals(TxResponseParser.decodeString(""))) {
            ((BaseActivity) fragment.fragment.requireActivity()).startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        }
        else {
            fragment.fragment.requireActivity().onBackPressed();
        }
    }
}
