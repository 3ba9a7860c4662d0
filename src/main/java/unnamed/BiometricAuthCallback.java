package unnamed;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.brilalin.sws.log.DevLog;

// Hands the outcome of the biometric prompt to the caller's StatusCallback. The app's callbacks take
// the passed check in the method named onCancel (PinTranSettingActivity and PinTranSetCmplActPopup turn
// biometrics on there, PinTranVerifyListener too) and the member's cancel in onComplete (they do nothing
// there or just close the screen).
public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricHelper helper;
    public final StatusCallback callback;

    public BiometricAuthCallback(BiometricHelper helper, StatusCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        callback.onCancel();
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        DevLog.eLog(BiometricHelper.getTag(helper), errorCode + " " + errString);
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            callback.onComplete();
        } else {
            callback.onError(errorCode, errString.toString());
        }
    }
}
