package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrora.bizzeropay.R;

/**
 * The bottom sheet that tells the member which access the app asks for. Its confirm button goes to
 * the host (ResultHandler.onSuccess: the host asks for the permissions still denied), its close button
 * hands the sheet back (ResultHandler.onResult). Until the permissions are granted the sheet can't
 * be dragged or cancelled away.
 */
public class PermissionBottomSheet extends BottomSheetDialogFragment {

    private boolean granted;
    private ResultHandler listener;

    public void setGranted(boolean granted) {
        this.granted = granted;
        setCancelable(granted);
    }

    public void setListener(ResultHandler listener) {
        this.listener = listener;
    }

    public static boolean isGranted(PermissionBottomSheet sheet) {
        return sheet.granted;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_permission, container, false);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirm);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onClose);
        return view;
    }

    private void onConfirm(View v) {
        if (listener != null) listener.onSuccess();
    }

    private void onClose(View v) {
        if (listener != null) listener.onResult(this);
        else dismiss();
    }
}
