/*
 * Turns bytes into lowercase hex text with two characters per byte; null gives "".
 */
package com.brilalin.sws.secure;

public class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask removes the sign bits the shift copies in: 0xAF (-81) >> 4 is -6, and &
            // 0x0f gives 10, which is 'a'.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }
}
