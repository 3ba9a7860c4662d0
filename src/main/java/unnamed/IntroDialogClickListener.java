/*
 * Dialog listener for the intro screen that calls the activity's finish accessor with false,
 * whichever button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroDialogClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public IntroDialogClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroActivity.accessFinishWithResult(activity, false);
    }
}
