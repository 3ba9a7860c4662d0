/*
 * Click listener that dismisses the OptionBottomSheet it was built with.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final OptionBottomSheet dialog;

    public DismissClickListener(OptionBottomSheet dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
