/*
 * Status callback for the PIN transaction verify screen. Completion does nothing, cancellation
 * routes by the activity's transaction code, and an error shows an alert with the message and the
 * error code.
 */
package unnamed;

import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.jex.WebActionBridge;

public class PinTranVerifyCallback implements StatusCallback {
    public final PinTranVerifyActivity activity;

    public PinTranVerifyCallback(PinTranVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCancel() {
        try {
            // The code is compared as a string, so only exactly 8449 or 8468 match; a null code
            // falls to the default branch, and any thrown exception is only logged.
            if (String.valueOf(8449).equals(PinTranVerifyActivity.getTranCode(activity))) {
                PinTranVerifyActivity.proceed8449(activity, "", true);
            } else if (String.valueOf(8468).equals(PinTranVerifyActivity.getTranCode(activity))) {
                PinTranVerifyActivity.proceed8468(activity, "", true);
            } else {
                PinTranVerifyActivity.proceedDefault(activity, "", true);
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    @Override
    public void onError(int error, String msg) {
        AlertDialogFactory.showAlert(activity, msg + WebActionBridge.xorString("") + error + ErrorDialogs.xorDecode(""));
    }
}
