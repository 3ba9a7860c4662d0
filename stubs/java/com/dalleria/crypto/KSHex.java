// Stand-in for the certificate toolkit's (com.dalleria.crypto) hex encoder.
package com.dalleria.crypto;

public final class KSHex
{
    public static String encodeUpper(byte[] data)
    {
        StringBuilder sb = new StringBuilder();
        for (byte b : data)
            sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
