// Stand-in for the certificate toolkit's (com.dalleria.ksw) certificate store: one folder a certificate
// (named after its subject) under the app's files, holding the certificate and its encrypted private key.
package com.dalleria.ksw;

import android.content.Context;

import com.dalleria.crypto.KSPkcs8Util;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

public final class RSKSWCertManager
{
    private static RSKSWCertManager instance;

    private final Context context;
    private final File store;

    private RSKSWCertManager(Context context)
    {
        this.context = context;
        store = new File(context.getFilesDir(), "NPKI");
    }

    public static synchronized RSKSWCertManager getInstance(Context ctx)
    {
        Context app = ctx.getApplicationContext();
        if (instance == null || instance.context != app)
            instance = new RSKSWCertManager(app);
        return instance;
    }

    public void saveCert(byte[] cert, byte[] key) throws IOException
    {
        String subject;
        try
        {
            subject = new RSKSWCertificate(cert, key, store).getSubjectDn();
        }
        catch (RSKSWException e)
        {
            throw new IOException(e);
        }
        File dir = new File(store, subject.replace('/', '_'));
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new IOException("can't make " + dir);
        Files.write(new File(dir, RSKSWCertificate.CERT_FILE).toPath(), cert);
        Files.write(new File(dir, RSKSWCertificate.KEY_FILE).toPath(), key);
    }

    public Vector<RSKSWCertificate> getCertList()
    {
        Vector<RSKSWCertificate> list = new Vector<>();
        File[] dirs = store.listFiles(File::isDirectory);
        if (dirs == null)
            return list;
        Arrays.sort(dirs);
        for (File dir : dirs)
        {
            try
            {
                list.add(new RSKSWCertificate(Files.readAllBytes(new File(dir, RSKSWCertificate.CERT_FILE).toPath()),
                        Files.readAllBytes(new File(dir, RSKSWCertificate.KEY_FILE).toPath()), dir));
            }
            catch (IOException | RSKSWException e)
            {
                RSKSWLog.e("getCertList", dir + ": " + e);
            }
        }
        return list;
    }

    public boolean deleteCert(RSKSWCertificate cert)
    {
        new File(cert.getCertPath()).delete();
        new File(cert.getKeyPath()).delete();
        return new File(cert.getDirPath()).delete();
    }

    // the random number kept with the private key; null when the password doesn't open the key
    public byte[] getRandom(RSKSWCertificate cert, byte[] password) throws RSKSWException
    {
        PrivateKeyInfo info;
        try
        {
            info = KSPkcs8Util.open(cert.getKeyData(), password);
        }
        catch (RSKSWException e)
        {
            return null;
        }
        if (info.getAttributes() != null)
            for (ASN1Encodable a : info.getAttributes())
            {
                Attribute attr = Attribute.getInstance(a);
                if (attr.getAttrType().equals(KSPkcs8Util.RANDOM_NUM))
                    return DERBitString.getInstance(attr.getAttrValues().getObjectAt(0)).getBytes();
            }
        throw new RSKSWException("no random number with the key");
    }
}
