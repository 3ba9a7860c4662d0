/*
 * Dialog click handler for an ErrorDialogObserver's fragment. When tag matches the code from
 * ResultCodes.decode, it restarts the main activity with the refresh-main action; otherwise it
 * performs a back press on the fragment's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class RefreshDialogListener implements DialogInterface.OnClickListener {

    public final ErrorDialogObserver owner;
    public final String tag;

    public RefreshDialogListener(ErrorDialogObserver owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // tag must be non-null. For this branch the fragment's activity must also be a
        // BaseActivity, or the cast throws.
        if (tag.equals(ResultCodes.decode(""))) {
            ((BaseActivity) owner.fragment.getActivity()).startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        } else {
            owner.fragment.getActivity().onBackPressed();
        }
    }
}
