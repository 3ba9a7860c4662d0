// Stand-in for the certificate toolkit's (com.dalleria.crypto) key generator: an RSA key pair, left in
// pubkeySeq (X.509 SubjectPublicKeyInfo DER) and prikeySeq (PKCS#8 PrivateKeyInfo DER).
package com.dalleria.crypto;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public final class KSCrypto
{
    public static byte[] pubkeySeq;
    public static byte[] prikeySeq;

    public static void generateKeyPairRSA(int bits)
    {
        try
        {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(bits);
            KeyPair pair = gen.generateKeyPair();
            pubkeySeq = pair.getPublic().getEncoded();
            prikeySeq = pair.getPrivate().getEncoded();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
