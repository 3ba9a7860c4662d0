/*
 * Keeps one shared instance that builds Intents for TransKeyActivity and remembers a hex digest of
 * one input. getInstance must run first, because it sets the static context that buildBaseIntent
 * uses. buildKeypadIntent then adds the caller's options on top of the base extras. After
 * storeHashedInput, each intent built here carries the stored bytes with flag 1 instead of flag 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.softsecurity.transkey.TransKeyActivity;
import com.brilalin.sws.log.DevLog;

import java.security.MessageDigest;

public class TransKeyManager {
    /**
     * Static and overwritten by every getInstance call, so intents use the context from the most
     * recent call, not the first.
     */
    private static Context appContext;

    private static final String logTag = TransKeyManager.class.getSimpleName();

    private static TransKeyManager instance = null;

    private byte[] hashedInput = null;

    /**
     * Starts from buildBaseIntent and adds each option under its own key. Intent.putExtra replaces
     * an earlier value under the same key, so these extras win over any base extra that shares a
     * key. imageResId is stored under two keys.
     */
    public Intent buildKeypadIntent(int keypadFlag,
                                    int maxLength,
                                    String htmlData,
                                    String companyImagePath,
                                    int showInputBox,
                                    int useFullWidth,
                                    String inputTitle,
                                    int showCompanyCode,
                                    String companyCode,
                                    int imageResId,
                                    int useDecoyInput) {
        Intent intent = buildBaseIntent();
        intent.putExtra(ApiResponse4.decode(""), keypadFlag);
        intent.putExtra(BiometricHelper.decodeString(""), maxLength);
        intent.putExtra(ApiResponse4.decode(""), htmlData);
        intent.putExtra(BiometricHelper.decodeString(""), useFullWidth);
        intent.putExtra(ApiResponse4.decode(""), inputTitle);
        intent.putExtra(BiometricHelper.decodeString(""), showCompanyCode);
        intent.putExtra(ApiResponse4.decode(""), companyCode);
        intent.putExtra(BiometricHelper.decodeString(""), companyImagePath);
        intent.putExtra(ApiResponse4.decode(""), showInputBox);
        intent.putExtra(BiometricHelper.decodeString(""), useDecoyInput);
        intent.putExtra(ApiResponse4.decode(""), imageResId);
        intent.putExtra(BiometricHelper.decodeString(""), imageResId);
        intent.putExtra(ApiResponse4.decode(""), 0);
        intent.putExtra(BiometricHelper.decodeString(""), 0);
        return intent;
    }

    /**
     * Digests the password's bytes, in the platform default charset, with the algorithm named by
     * BiometricHelper. Any failure, such as an unknown algorithm name, is logged and rethrown as a
     * RuntimeException with no message or cause.
     */
    private String hashToHex(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance(BiometricHelper.decodeString(""));
            md.update(password.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                sb.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
            StringBuffer hexHash = new StringBuffer();
            // Masking with 0xff turns byte -1 into 255, giving "ff". The value 10 gives "a",
            // padded to "0a", so the result is always twice the digest length.
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(0xff & digest[i]);
                if (hex.length() == 1) {
                    hexHash.append('0');
                }
                hexHash.append(hex);
            }
            return hexHash.toString();
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            throw new RuntimeException();
        }
    }

    public static TransKeyManager getInstance(Context context) {
        DevLog.iLog(logTag, new StringBuilder().insert(0, ApiResponse4.decode("")).append(context == null).toString());
        appContext = context;
        DevLog.iLog(logTag, new StringBuilder().insert(0, BiometricHelper.decodeString("")).append(instance == null).toString());
        // The outer test skips locking once the instance exists. The repeated test inside the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (TransKeyManager.class) {
                DevLog.iLog(logTag, new StringBuilder().insert(0, ApiResponse4.decode("")).append(instance == null).toString());
                if (instance == null) {
                    instance = new TransKeyManager();
                }
            }
        }
        return instance;
    }

    private Intent buildBaseIntent() {
        Intent intent = new Intent(appContext, TransKeyActivity.class);
        if (hashedInput == null) {
            intent.putExtra(BiometricHelper.decodeString(""), 0);
        } else {
            intent.putExtra(ApiResponse4.decode(""), hashedInput);
            intent.putExtra(BiometricHelper.decodeString(""), 1);
        }
        intent.putExtra(ApiResponse4.decode(""), false);
        intent.putExtra(BiometricHelper.decodeString(""), AppConfig.getAppValue());
        intent.putExtra(ApiResponse4.decode(""), 0);
        intent.putExtra(BiometricHelper.decodeString(""), true);
        intent.putExtra(ApiResponse4.decode(""), 5);
        intent.putExtra(BiometricHelper.decodeString(""), true);
        intent.putExtra(ApiResponse4.decode(""), true);
        intent.putExtra(BiometricHelper.decodeString(""), false);
        intent.putExtra(ApiResponse4.decode(""), true);
        intent.putExtra(BiometricHelper.decodeString(""), false);
        intent.putExtra(ApiResponse4.decode(""), BiometricHelper.decodeString(""));
        return intent;
    }

    /**
     * Replaces any earlier value. It keeps the bytes of the hex text, not the raw digest, so a
     * 32-byte digest is stored as 64 bytes.
     */
    public void storeHashedInput(String plainInput) {
        DevLog.devLog(logTag, ApiResponse4.decode(""));
        String hex = hashToHex(plainInput);
        DevLog.devLog(logTag, BiometricHelper.decodeString(""));
        hashedInput = hex.getBytes();
        DevLog.devLog(logTag, ApiResponse4.decode(""));
    }

    /**
     * Returns the stored array itself, so a caller's changes reach later intents. It is null
     * before storeHashedInput runs.
     */
    public byte[] getHashedInput() {
        return hashedInput;
    }
}
