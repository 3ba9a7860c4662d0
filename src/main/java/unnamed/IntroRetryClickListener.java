/*
 * On the dialog button, finishes the intro activity with the stored success flag. Only the success
 * path is inside the try, so only its exception becomes an error dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroRetryClickListener implements DialogInterface.OnClickListener {
    public final InitCallback owner;
    public final boolean success;

    public IntroRetryClickListener(InitCallback owner, boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int clickId) {
        // The failure path calls the same finish with false outside the try, so an exception there
        // propagates to the caller.
        if (!this.success) {
            IntroActivity.accessFinishWithResult(this.owner.activity, false);
            return;
        }
        
        try {
            IntroActivity.accessFinishWithResult(this.owner.activity, true);
        } catch (Exception e) {
            ErrorDialogs.showError(this.owner.activity, e, null);
        }
    }
}
