/*
 * Bottom sheet dialog fragment that shows an optional title, a close button and a list of
 * selectable items, and reports back through a ResultListener2. Title and items must be set before
 * the sheet is shown, because setupDialog reads them while building the view. List item clicks go
 * to an ItemSelectListener built with this sheet and its adapter, and each dismissal calls the
 * listener's onFinished. Static getters return the items and the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selrora.bizzeropay.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OptionBottomSheet extends BottomSheetDialogFragment {

    /* 문구 */
    private String title = "";

    /* 선택 목록 */
    private List<SelectableItem> items = new ArrayList<>();

    /* 선택 부분 리스너 */
    private ResultListener2 listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<SelectableItem> items, ResultListener2 listener) {
        // Items are copied into a new list, so later changes to the caller's list do not reach the
        // sheet. A null list throws at isEmpty.
        this.items = new ArrayList<>();
        if (!items.isEmpty()) {
            this.items.addAll(items);
        }
        // A null listener keeps the previously set one instead of clearing it.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * String Array 로 set
     */
    public void setItemsFromArray(String[] items, ResultListener2 listener) {
        // Each string becomes an unselected item whose id is its array index, so {A, B} gives
        // items 0 and 1.
        this.items = new ArrayList<>();
        int index = 0;
        for (String item: items) {
            this.items.add(new SelectableItem(index++, item, false));
        }
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.comm_bottom_sheet_alert, null);
        dialog.setContentView(dialogView);
        ListView lvListView;
        TextView tvTitle;
        ImageView ivClose;

        // The sheet's container is made transparent, and this step is skipped when the fragment
        // has no context.
        if (getContext() != null) {
            ((View) dialogView.getParent()).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }

        lvListView = dialogView.findViewById(R.id.list_view);
        tvTitle = dialogView.findViewById(R.id.tv_title);
        ivClose = dialogView.findViewById(R.id.iv_close);

        // An empty or null title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        ivClose.setOnClickListener(new DismissClickListener(this));

        // With no items, the list gets no adapter or click handler, leaving only the title and
        // close button.
        if (!items.isEmpty()) {
            OptionsAdapter adapter = new OptionsAdapter(getContext(), items);
            lvListView.setAdapter(adapter);
            lvListView.setOnItemClickListener(new ItemSelectListener(this, adapter));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when this fragment is already added, so repeated calls do not add it
        // twice.
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onFinished fires on any dismissal, whatever caused it.
        if (listener != null) {
            listener.onFinished();
        }
    }

    public static List<SelectableItem> getItems(OptionBottomSheet sheet) {
        return sheet.items;
    }

    public static ResultListener2 getListener(OptionBottomSheet sheet) {
        return sheet.listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The show listener is attached here because the BottomSheetDialog exists only after
        // super.onCreateDialog returns.
        dialog.setOnShowListener(new DialogShowListener2(this));
        return dialog;
    }
}
