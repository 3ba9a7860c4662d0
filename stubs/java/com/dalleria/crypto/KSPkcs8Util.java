// Stand-in for the certificate toolkit's (com.dalleria.crypto) PKCS#8 reader: opens an encrypted private
// key (EncryptedPrivateKeyInfo, SEED-CBC with a PBKDF1/SHA-1 key, as KSPkcs8 writes it) with a password.
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PBEParameter;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.generators.PKCS5S1ParametersGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Arrays;

public final class KSPkcs8Util
{
    // pbeWithSHA1AndSEED-CBC
    static final ASN1ObjectIdentifier PBE_SEED = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
    // the random number kept beside the key (identity check of the certificate's VID)
    public static final ASN1ObjectIdentifier RANDOM_NUM = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3");

    // the private key as PKCS#8 PrivateKeyInfo DER (without attributes)
    public byte[] getDecryptedPrivateKey(byte[] keyData, byte[] password) throws RSKSWException
    {
        PrivateKeyInfo info = open(keyData, password);
        try
        {
            return new PrivateKeyInfo(info.getPrivateKeyAlgorithm(), info.parsePrivateKey()).getEncoded();
        }
        catch (Exception e)
        {
            throw new RSKSWException("bad private key", e);
        }
    }

    public static PrivateKeyInfo open(byte[] keyData, byte[] password) throws RSKSWException
    {
        try
        {
            EncryptedPrivateKeyInfo enc = EncryptedPrivateKeyInfo.getInstance(keyData);
            if (!PBE_SEED.equals(enc.getEncryptionAlgorithm().getAlgorithm()))
                throw new RSKSWException("unknown key encryption");
            PBEParameter pbe = PBEParameter.getInstance(enc.getEncryptionAlgorithm().getParameters());
            byte[] plain = seed(false, password, pbe.getSalt(), pbe.getIterationCount().intValue(), enc.getEncryptedData());
            return PrivateKeyInfo.getInstance(plain);
        }
        catch (RSKSWException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RSKSWException("wrong password", e);
        }
    }

    static byte[] seed(boolean encrypt, byte[] password, byte[] salt, int iterations, byte[] data) throws Exception
    {
        PKCS5S1ParametersGenerator gen = new PKCS5S1ParametersGenerator(new SHA1Digest());
        gen.init(password, salt, iterations);
        byte[] dk = ((KeyParameter) gen.generateDerivedParameters(160)).getKey();
        SHA1Digest sha1 = new SHA1Digest();
        byte[] ivHash = new byte[20];
        sha1.update(dk, 16, 4);
        sha1.doFinal(ivHash, 0);
        BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(dk, 0, 16), ivHash, 0, 16));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int n = cipher.processBytes(data, 0, data.length, out, 0);
        n += cipher.doFinal(out, n);
        return Arrays.copyOf(out, n);
    }
}
