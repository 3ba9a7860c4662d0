/*
 * Dialog button listener that holds a brand gift callback. Its onClick takes no action, so the
 * dialog keeps only its own default handling.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final BrandGiftCallback owner;

    public DialogDismissListener2(BrandGiftCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
