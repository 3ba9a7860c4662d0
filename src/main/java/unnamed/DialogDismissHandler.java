/*
 * Debounced click handler that dismisses the dialog first and then calls its callback's onCancel.
 */
package unnamed;

import android.view.View;

public class DialogDismissHandler extends DebouncedClickListener {
    public final ActionDialog dialogHolder;

    @Override
    public void onDebouncedClick(View v) {
        dialogHolder.dismiss();
        ActionDialog.getCallback(dialogHolder).onCancel();
    }

    public DialogDismissHandler(ActionDialog d) {
        this.dialogHolder = d;
    }
}
