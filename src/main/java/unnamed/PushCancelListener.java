/*
 * Dialog cancel handler tied to a PushReceiver. Cancelling the dialog triggers no action.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.push.PushReceiver;

public class PushCancelListener implements DialogInterface.OnCancelListener {
		public final PushReceiver receiver;

		@Override
		public void onCancel(DialogInterface dialog) {	}

		/**
		 * The receiver is stored in a public final field, and onCancel does not read it.
		 */
		public PushCancelListener(PushReceiver receiver) { this.receiver = receiver; }
}
