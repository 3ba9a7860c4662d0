/*
 * Dialog button handler that, whichever button was pressed, either asks the hosting BaseActivity
 * to restart its main screen with a refresh action or acts like a back press.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class BackOrRefreshListener implements DialogInterface.OnClickListener {

    public BackOrRefreshListener(MessageObserver2 owner, String termsAgreeFlag) {

        this.owner = owner;
        this.termsAgreeFlag = termsAgreeFlag;
    }

    public final MessageObserver2 owner;
    public final String termsAgreeFlag;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A flag equal to the decoded constant triggers the refresh action. Any other value
        // behaves like the system back button.
        if (termsAgreeFlag.equals(StringDecoder.decode((Object) ""))) {
            BaseActivity activity = (BaseActivity) owner.fragment.getActivity();
            activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        } else {
            owner.fragment.getActivity().onBackPressed();
        }
    }
}
