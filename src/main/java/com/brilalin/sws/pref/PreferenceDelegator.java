/*
 * Keeps string values across restarts in one private SharedPreferences file, with each value
 * encrypted by AES/CBC and stored as Base64 text. Every caller shares one instance from
 * getInstance, which rebinds the preferences to the application context on each call.
 * initCipherKey has to be called before put and get, because cipher builds both the AES key and
 * the IV from that key each time it runs. get and put catch and log their failures: get then
 * returns "" and put leaves the stored value as it was.
 */
package com.brilalin.sws.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.brilalin.sws.log.DevLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Values stored in the app's preferences, kept across restarts. Each value is encrypted with
 * the cipher key given through {@link #initCipherKey(String)} (AES, the key's SHA-256 hash).
 */
public class PreferenceDelegator {
    private static final String PREF_NAME = "sws_pref";
    private static PreferenceDelegator sInstance;

    private SharedPreferences mPreferences;
    private String mCipherKey;

    /**
     * The instance is shared by every caller, so a cipher key set by one caller applies to all
     * later reads and writes.
     */
    public static synchronized PreferenceDelegator getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceDelegator();
        }
        sInstance.mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sInstance;
    }

    public void initCipherKey(String cipherKey) {
        mCipherKey = cipherKey;
    }

    public boolean initCipherKeyIsEmpty() {
        return mCipherKey == null || mCipherKey.isEmpty();
    }

    /**
     * Checks only that the key is present, so it is true even for a value that get cannot decrypt.
     */
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    /** The stored value, or "" when there is none or it can't be read with the cipher key. */
    public String get(String key) {
        String stored = mPreferences.getString(key, null);
        if (stored == null) {
            return "";
        }
        try {
            // Reverses put: the Base64 text becomes bytes, is decrypted, and is read as UTF-8. Any
            // failure is logged and gives "", so callers can't tell a missing value from an
            // unreadable one.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(stored, Base64.NO_WRAP)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            DevLog.e(e);
            return "";
        }
    }

    public void put(String key, String value) {
        try {
            // String.valueOf turns a null value into the text "null" before it is encrypted.
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line. apply writes in the background, so get sees
            // the value at once but it may reach disk later.
            mPreferences.edit().putString(key, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            DevLog.e(e);
        }
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    private Cipher cipher(int mode) throws Exception {
        // SHA-256 turns the cipher key into 32 bytes, and a new Cipher is built on every call.
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((mCipherKey == null ? "" : mCipherKey).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16];
        // Bytes 16–31 of the hash become the IV and bytes 0–15 the AES-128 key, so both depend
        // only on the cipher key.
        System.arraycopy(hash, 16, iv, 0, 16);
        cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
