/*
 * Dialog button listener that makes the receive-list fragment's hosting activity handle a back
 * press, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class BackDialogListener implements DialogInterface.OnClickListener {
    public final ReceiveListFragment fragment;

    public BackDialogListener(ReceiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().onBackPressed();
    }
}
