/*
 * Click listener that dismisses the DateRangeSheet passed to it whenever its view is clicked.
 */
package unnamed;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final DateRangeSheet dialog;

    public DialogDismissListener(DateRangeSheet dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
