// Stand-in for the certificate toolkit's (com.dalleria.crypto) Base64 encoder.
package com.dalleria.crypto;

import java.util.Base64;

public final class KSBase64
{
    public static byte[] encode(byte[] data)
    {
        return Base64.getEncoder().encode(data);
    }
}
