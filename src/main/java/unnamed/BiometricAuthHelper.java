/*
 * Wraps androidx BiometricPrompt. The constructors store the title and negative button text in a
 * builder. Each authenticate call builds fresh prompt info and a new prompt bound to the activity,
 * with callbacks delivered through an executor given this helper. Passing a CryptoObject ties the
 * authentication to that object; passing null shows a plain prompt.
 */
package unnamed;

import android.os.Handler;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.R;

import java.util.concurrent.Executor;

public class BiometricAuthHelper {

    private BiometricPrompt.PromptInfo.Builder promptInfoBuilder;
    private Executor executor;
    private Handler handler;
    private FragmentActivity activity;

    public BiometricAuthHelper(FragmentActivity activity) {
        this(activity, activity.getString(R.string.title_bio_auth), activity.getString(R.string.btn_cancel));
    }

    public BiometricAuthHelper(FragmentActivity activity, String title, String negativeButtonText) {
        this.activity = activity;
        // The no-argument Handler binds to the calling thread's Looper, so the helper must be
        // built on a thread that has one, normally the main thread.
        handler = new Handler();
        executor = new MainThreadExecutor(this);

        setPromptText(title, negativeButtonText);
    }

    public static Handler getHandler(BiometricAuthHelper helper) {
        return helper.handler;
    }

    private void setPromptText(String title, String negButtonText) {
        promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();

        promptInfoBuilder.setTitle(title);
        promptInfoBuilder.setNegativeButtonText(negButtonText);
    }

    public void authenticate(BiometricPrompt.CryptoObject crypt, BiometricPrompt.AuthenticationCallback callback) {
        BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();
        BiometricPrompt prompt = new BiometricPrompt(activity, executor, callback);

        if (crypt == null) prompt.authenticate(promptInfo);
        else prompt.authenticate(promptInfo, crypt);
    }

    public void authenticateWithCallback(BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, callback);
    }

    /**
     * Uses the same backward alternating-XOR walk as the other helpers, here 0x40 on the last char
     * and 0x2E on the one before it.
     */
    public static String xorDecode(Object input) {
        String s = (String) input;
        char[] result = new char[s.length()];
        int i = s.length() - 1;
        while (i >= 0) {
            result[i] = (char) (s.charAt(i--) ^ 0x40);
            if (i >= 0) {
                result[i] = (char) (s.charAt(i--) ^ 0x2E);
            } else {
                break;
            }
        }
        return new String(result);
    }
}
