/*
 * When the permission sheet's dialog is shown, posts BottomSheetExpandRunnable with zero delay on
 * the current thread's looper, so it runs on a later message-loop pass after onShow returns.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public final PermissionBottomSheet owner;

    public DialogShowListener(PermissionBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        Handler handler = new Handler();
        handler.postDelayed(new BottomSheetExpandRunnable(this, dialog), 0L);
    }
}
