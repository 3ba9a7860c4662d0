/*
 * Builds random text keys of any length from 62 letters and digits, using one shared SecureRandom.
 */
package com.brilalin.sws.secure;

import java.security.SecureRandom;

public class RandomKeyGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom sRandom = new SecureRandom();

    /** A random key of the given number of letters and digits. */
    public static String getRandomKey(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives each letter and digit the same chance. A length of 0 returns "".
            sb.append(CHARS.charAt(sRandom.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
