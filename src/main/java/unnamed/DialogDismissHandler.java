package unnamed;

import android.view.View;

public class DialogDismissHandler extends ClickListenerBase {
    public final ActionDialog dialogHolder;

    @Override
    public void onDebouncedClick(View v) {
        dialogHolder.dismiss();
        ActionDialog.getDismissListener(dialogHolder).onDismiss();
    }

    public DialogDismissHandler(ActionDialog d) {
        this.dialogHolder = d;
    }
}
