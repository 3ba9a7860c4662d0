// Stand-in for the certificate toolkit's (com.dalleria.crypto) SHA-1 digest.
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KSSha1
{
    public byte[] digest(byte[] data) throws RSKSWException
    {
        if (data == null)
            throw new RSKSWException("no data");
        try
        {
            return MessageDigest.getInstance("SHA-1").digest(data);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RSKSWException("SHA-1", e);
        }
    }
}
