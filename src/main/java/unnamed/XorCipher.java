/*
 * Keeps a string in memory XORed with a random 64-byte key made for each instance; toString XORs
 * with the same key again to restore the text.
 */
package unnamed;

import java.security.SecureRandom;

public class XorCipher {
    private byte[] key = new byte[64];
    public byte[] encoded = null;

    public XorCipher(String text) {
        generateKey();
        // Uses the platform default charset here and again in toString, so the round trip gives
        // back the same text.
        encoded = xor(text.getBytes());
    }

    private final byte[] xor(byte[] text) {
        byte[] result = new byte[text.length];

        int indexKey = 0;
        for (int index = 0; index < text.length; index++) {
            result[index] = (byte) (text[index] ^ key[indexKey]);
            indexKey++;
            // The key repeats every 64 bytes, so byte 64 of the text uses key byte 0 again.
            if (indexKey >= key.length) indexKey = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        return new String(xor(encoded));
    }

    private final void generateKey() {
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
    }
}
