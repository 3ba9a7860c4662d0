/*
 * Checks and runs biometric authentication through a process-wide singleton. getInstance stores
 * the caller's context in a static field and creates the one instance, whose constructor builds a
 * BiometricManager from the application context. authenticate asks the manager whether biometrics
 * are usable. If they are, it starts the prompt on the given BiometricAuthHelper with a
 * BiometricAuthCallback that wraps the caller's StatusCallback. If not, it reports the error code
 * and a localized message straight to that callback. getErrorMessage and getAuthErrorMessage turn
 * manager codes into string resources.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.R;

public class BiometricHelper {
    /**
     * Overwritten on every getInstance call, so string lookups in getErrorMessage use the context
     * passed most recently.
     */
    private static Context appContext;
    private static BiometricHelper instance;
    private final String TAG = BiometricHelper.class.getSimpleName();

    /**
     * Static and set only in the private constructor, which runs once, so every availability check
     * goes through the same manager.
     */
    private static BiometricManager biometricManager = null;

    public static BiometricHelper getInstance(Context context){
        appContext = context;

        // Double-checked creation: the null check is repeated inside the lock, so threads racing
        // past the first check still create only one instance.
        if(instance == null){
            synchronized (BiometricHelper.class){
                if(instance == null) {
                    instance = new BiometricHelper();
                }
            }
        }
        return instance;
    }

    public static String getTag(BiometricHelper helper) {
        return helper.TAG;
    }

    private BiometricHelper(){
        // Built from the application context rather than the passed context, so the manager is
        // tied to the application and not to the caller's activity.
        biometricManager = BiometricManager.from(appContext.getApplicationContext());
    }

    public int canAuthenticate() {
        return biometricManager.canAuthenticate();
    }

    public boolean isAvailable() {
        // 0 is BiometricManager.BIOMETRIC_SUCCESS, so any error code, such as no hardware or none
        // enrolled, makes this false.
        return (canAuthenticate() == 0x00000000);
    }

    public String getErrorMessage(int canAuthenticateErrCode){

        String errMsg = null;

        // No-hardware and hardware-unavailable share one message. Any other code, including
        // success, leaves the result null.
        switch (canAuthenticateErrCode){
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                errMsg = appContext.getString(R.string.msg_err_not_bio_support_hw);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                errMsg = appContext.getString(R.string.msg_err_not_bio_support_hw);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                errMsg = appContext.getString(R.string.msg_err_not_register_bio);
                break;
        }

        return errMsg;
    }

    public String getAuthErrorMessage(){
        String errorMessage = "";

        // Below API 23 the device is reported as lacking biometric hardware without asking the
        // manager.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            errorMessage = appContext.getString(R.string.msg_err_not_bio_support_hw);
        } else {
            errorMessage = getErrorMessage(canAuthenticate());
        }

        return errorMessage;
    }

    public boolean authenticateActivity(FragmentActivity activity, StatusCallback cb) {
        BiometricAuthHelper helper = new BiometricAuthHelper(activity);
        return authenticate(helper, cb);
    }

    public boolean authenticate(BiometricAuthHelper helper, StatusCallback cb) {
        // Returns true as soon as the prompt is started, before the user responds. The outcome
        // reaches cb through BiometricAuthCallback.
        if(isAvailable()){
            helper.authenticate(null, new BiometricAuthCallback(this, cb));
        } else {
            // Asks the manager again for the code, then passes that code and its mapped message,
            // possibly null, to cb.onError.
            int canAuthenticate = canAuthenticate();
            cb.onError(canAuthenticate, getErrorMessage(canAuthenticate));
            return false;
        }
        return true;
    }

    // Decodes a string by XOR-ing its characters with two alternating keys, starting from the end
    public static String decodeString(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = text.charAt(i);
            int next = i - 1;
            // Same pairing as the other decoders: the last index and every second one below it use
            // 0x12, and the rest use 0x54. A 3-character input uses 0x12 at indices 2 and 0 and
            // 0x54 at index 1.
            chars[i] = (char) (current ^ 0x12);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (text.charAt(next) ^ 0x54);
        }
        return new String(chars);
    }
}
