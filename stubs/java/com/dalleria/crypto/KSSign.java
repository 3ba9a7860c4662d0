// Stand-in for the certificate toolkit's (com.dalleria.crypto) signer: RSA signature with a PKCS#8 key;
// the hash is named by its length (20 = SHA-1, 32 = SHA-256).
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public final class KSSign
{
    public static byte[] briefSign(byte[] priKey, byte[] data, int hashLen) throws RSKSWException
    {
        try
        {
            Signature s = Signature.getInstance(hashLen == 20 ? "SHA1withRSA" : "SHA256withRSA");
            s.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(priKey)));
            s.update(data);
            return s.sign();
        }
        catch (GeneralSecurityException e)
        {
            throw new RSKSWException("sign", e);
        }
    }
}
