/*
 * Dialog button handler that, whichever button is pressed, calls onConfirm on the view held by the
 * given ErrorDialogRunnable.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogRunnable host;


    public DialogClickListener(ErrorDialogRunnable host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.view.onConfirm();
    }
}
