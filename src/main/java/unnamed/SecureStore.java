/*
 * Keeps string values in memory XORed with a 64-byte key filled by SecureRandom when the store is
 * created. put encodes a value before storing it, and get applies the same XOR to restore it. A
 * null value removes the key instead of being stored.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Set;

public class SecureStore {
    private byte[] key = new byte[64];
    private HashMap<String, byte[]> entries = new HashMap<>();

    public SecureStore() {
        generateKey();
    }

    public String get(String key) {
        byte[] value = entries.get(key);
        if (value != null) {
            return new String(xorBytes(value));
        }

        return null;
    }

    /**
     * XOR is its own inverse, so this one routine both encodes and decodes. The key index wraps at
     * 64, so data byte 64 reuses key byte 0.
     */
    private final byte[] xorBytes(byte[] data) {
        byte[] result = new byte[data.length];
        int keyIndex = 0;

        for (int i = 0, size = data.length; i < size; i++) {
            result[i] = (byte) (data[i] ^ key[keyIndex++]);

            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
        }

        return result;
    }

    public void clear() {
        entries.clear();
        // A new key makes old encoded bytes unreadable, which is why the entries are dropped
        // first.
        generateKey();
    }

    public Set<String> keys() {
        return entries.keySet();
    }

    public void put(String key, String value) {
        if (value == null) {
            entries.remove(key);
        } else {
            // getBytes here and new String in get both use the platform default charset, so both
            // must run under the same one.
            byte[] data = xorBytes(value.getBytes());
            entries.put(key, data);
        }
    }

    private final void generateKey() {
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    // XORs characters from the end, alternating between two fixed keys
    public static String unscrambleText(Object _scrambled) {
        String scrambled = (String) _scrambled;
        int length = scrambled.length();
        char[] unscrambled = new char[length];

        // Same pairwise walk from the end, with 0x0C for the last index and 0x4B for the one
        // before.
        for (int i = length - 1; i >= 0; i--) {
            unscrambled[i] = (char) (scrambled.charAt(i) ^ 0x0C);
            if (--i < 0) {
                break;
            }
            unscrambled[i] = (char) (scrambled.charAt(i) ^ 0x4B);
        }

        return new String(unscrambled);
    }

}
