/*
 * Opens a bottom sheet dialog fully: when run, it finds the sheet's design_bottom_sheet container,
 * sets its behavior to expanded and turns dragging off.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.selrora.bizzeropay.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ExpandBottomSheetRunnable implements Runnable {
    public final DialogShowListener2 owner;
    public final DialogInterface dialog;

    public ExpandBottomSheetRunnable(DialogShowListener2 owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The cast requires a BottomSheetDialog; any other DialogInterface type throws
        // ClassCastException here.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);

        // If the container view is not present yet, the run does nothing.
        if (bottomSheet != null) {
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }
}
