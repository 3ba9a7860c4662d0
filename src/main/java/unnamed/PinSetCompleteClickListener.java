/*
 * Routes the PIN-setup-complete popup's buttons: the positive button leads to biometric
 * registration, and every other button finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.popup.PinTranSetCmplActPopup;

public class PinSetCompleteClickListener implements DialogInterface.OnClickListener {
		public final PinTranSetCmplActPopup popup;

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Negative, neutral or any other which value all reach the else branch, so only
			// BUTTON_POSITIVE starts biometric registration.
			if (which == DialogInterface.BUTTON_POSITIVE) {
				PinTranSetCmplActPopup.callRegisterBiometric(popup);
			} else {
				PinTranSetCmplActPopup.callFinishActivity(popup);
			}
		}

		public PinSetCompleteClickListener(PinTranSetCmplActPopup popup) { this.popup = popup; }
}
