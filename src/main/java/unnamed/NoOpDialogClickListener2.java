/*
 * Dialog button handler that keeps a GiftCallbackHandler reference and takes no action on any
 * click.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
        public final GiftCallbackHandler owner;

        public NoOpDialogClickListener2(GiftCallbackHandler owner) {
            this.owner = owner;
        }

        /**
         * Nothing here dismisses the dialog or reports the click to the owner.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // No-op
        }
}
