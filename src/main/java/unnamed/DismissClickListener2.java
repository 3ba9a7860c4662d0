/*
 * On click, dismisses the dialog first and then calls the dialog callback's onConfirm, so the
 * callback runs after the dismissal.
 */
package unnamed;

import android.view.View;

public class DismissClickListener2 extends DebouncedClickListener {
    public final ActionDialog dialog;

    public DismissClickListener2(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View view) {
        dialog.dismiss();
        ActionDialog.getCallback(dialog).onConfirm();
    }
}
