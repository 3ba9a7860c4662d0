/*
 * Dialog button listener that makes the gift-send fragment's hosting activity handle a back press,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class ExitDialogListener2 implements DialogInterface.OnClickListener {
    public final GiftBoxSendFragment fragment;

    public ExitDialogListener2(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().onBackPressed();
    }
}
