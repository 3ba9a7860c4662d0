/*
 * Dialog click listener that ignores every button press and only keeps its TranVerifyCallback
 * host.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final TranVerifyCallback host;

    public NoOpDialogClickListener(TranVerifyCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
