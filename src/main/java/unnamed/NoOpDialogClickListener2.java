package unnamed;

import android.content.DialogInterface;

public class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
        public final DialogOwner owner;

        public NoOpDialogClickListener2(DialogOwner owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // No-op
        }
}
