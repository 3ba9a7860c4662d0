// Stand-in for the certificate toolkit's (com.dalleria.crypto) PKCS#8 writer: encrypts a private key
// with a password (SEED-CBC, PBKDF1/SHA-1 key), keeping the given random number as a key attribute.
package com.dalleria.crypto;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PBEParameter;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.security.SecureRandom;

public final class KSPkcs8
{
    private static final int ITERATIONS = 2048;

    // an empty array when the key can't be encrypted
    public byte[] EncryptedPrivateKeyInfo(byte[] priKey, byte[] password, byte[] random)
    {
        try
        {
            PrivateKeyInfo key = PrivateKeyInfo.getInstance(priKey);
            Attribute randomNum = new Attribute(KSPkcs8Util.RANDOM_NUM, new DERSet(new DERBitString(random)));
            byte[] plain = new PrivateKeyInfo(key.getPrivateKeyAlgorithm(), key.parsePrivateKey(), new DERSet(randomNum)).getEncoded();
            byte[] salt = new byte[8];
            new SecureRandom().nextBytes(salt);
            byte[] enc = KSPkcs8Util.seed(true, password, salt, ITERATIONS, plain);
            AlgorithmIdentifier alg = new AlgorithmIdentifier(KSPkcs8Util.PBE_SEED, new PBEParameter(salt, ITERATIONS));
            return new EncryptedPrivateKeyInfo(alg, enc).getEncoded();
        }
        catch (Exception e)
        {
            return new byte[0];
        }
    }
}
