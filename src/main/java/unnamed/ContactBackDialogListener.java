/*
 * Dialog click handler that runs the fragment's host activity back handling. It ignores which
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class ContactBackDialogListener implements DialogInterface.OnClickListener {
    public final BrandGiftContactFragment fragment;

    public ContactBackDialogListener(BrandGiftContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.getActivity().onBackPressed();
    }
}
