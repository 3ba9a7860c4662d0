/*
 * Runs against a dialog that is already showing, expanding its bottom sheet fully and letting it
 * be dragged only when PermissionBottomSheet.isGranted returns true for the host's owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.selrora.bizzeropay.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetExpandRunnable implements Runnable {
    public final DialogShowListener host;
    public final DialogInterface dialog;

    public BottomSheetExpandRunnable(DialogShowListener host, DialogInterface dialog) {
        this.host = host;
        this.dialog = dialog;
    }


    @Override
    public void run() {
        // The cast throws ClassCastException for any other dialog type, so this runnable must only
        // be given a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;

        // BottomSheet expand
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        // When the sheet container view is not found, nothing is changed and the dialog keeps its
        // default state.
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            bottomSheetBehavior.setDraggable(PermissionBottomSheet.isGranted(host.owner));
        }
    }


}
