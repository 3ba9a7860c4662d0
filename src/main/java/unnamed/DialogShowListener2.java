/*
 * When the dialog shows, posts an ExpandBottomSheetRunnable for it through a new Handler with zero
 * delay. The Handler is bound to the current thread's Looper, so the runnable runs on a later pass
 * of that loop and not inside onShow.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

public class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final OptionBottomSheet host;

    public DialogShowListener2(OptionBottomSheet host) {
        this.host = host;
    }


    @Override
    public void onShow(DialogInterface dialog) {
        final Handler handler = new Handler();
        handler.postDelayed(new ExpandBottomSheetRunnable(this, dialog), 0);
    }
}
