/*
 * Dialog button handler that exits the app through the intro activity, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroDialogClickListener3 implements DialogInterface.OnClickListener {
    public final IntroActivity activity;
    public IntroDialogClickListener3(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.exitApp();
    }
}
