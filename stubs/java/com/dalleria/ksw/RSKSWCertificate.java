// Stand-in for the certificate toolkit's (com.dalleria.ksw) certificate: an X.509 certificate with its
// encrypted private key, as kept in a folder of the certificate store (RSKSWCertManager).
package com.dalleria.ksw;

import com.dalleria.crypto.KSHex;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.UserNotice;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RSKSWCertificate
{
    public static final String CERT_FILE = "signCert.der";
    public static final String KEY_FILE = "signPri.key";

    private final byte[] certData;
    private final byte[] keyData;
    private final File dir;
    private final X509Certificate x509;

    public RSKSWCertificate(byte[] certData, byte[] keyData, File dir) throws RSKSWException
    {
        this.certData = certData;
        this.keyData = keyData;
        this.dir = dir;
        try
        {
            x509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certData));
        }
        catch (Exception e)
        {
            throw new RSKSWException("bad certificate", e);
        }
    }

    public byte[] getCertData() { return certData; }
    public byte[] getKeyData() { return keyData; }
    public String getDirPath() { return dir.getPath(); }
    public String getCertPath() { return new File(dir, CERT_FILE).getPath(); }
    public String getKeyPath() { return new File(dir, KEY_FILE).getPath(); }

    public String getSubjectDn() { return subject().toString(); }
    public String getSubjectCn() { return part(subject(), BCStyle.CN); }
    public String getIssuerDn() { return issuer().toString(); }
    public String getIssuerCn() { return part(issuer(), BCStyle.CN); }
    public String getIssuerOrg() { return part(issuer(), BCStyle.O); }

    public int getVersion() { return x509.getVersion(); }
    public String getSignatureAlgorithm() { return x509.getSigAlgName(); }
    public String getSerialNumber() { return x509.getSerialNumber().toString(16).toUpperCase(Locale.ROOT); }
    public String getNotBefore() { return format(x509.getNotBefore(), "yyyy-MM-dd HH:mm:ss"); }
    public String getNotAfter() { return format(x509.getNotAfter(), "yyyy-MM-dd HH:mm:ss"); }
    public String getNotAfterDate() { return format(x509.getNotAfter(), "yyyy-MM-dd"); }
    public byte[] getPublicKey() { return x509.getPublicKey().getEncoded(); }
    public String getPublicKeyHex() { return KSHex.encodeUpper(getPublicKey()); }

    // -1 expired, 1 not yet valid, 0 valid
    public int isExpired()
    {
        Date now = new Date();
        return now.after(x509.getNotAfter()) ? -1 : now.before(x509.getNotBefore()) ? 1 : 0;
    }

    // the subject alternative name, where a VID is kept (empty when the certificate has none)
    public byte[] getVid()
    {
        byte[] ext = x509.getExtensionValue("2.5.29.17");
        return ext == null ? new byte[0] : ASN1OctetString.getInstance(ext).getOctets();
    }

    public String getCertHashHex()
    {
        try
        {
            return KSHex.encodeUpper(MessageDigest.getInstance("SHA-256").digest(certData));
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public String getPolicyOid()
    {
        PolicyInformation info = policy();
        return info == null ? "" : info.getPolicyIdentifier().getId();
    }

    // the policy's user notice, else its OID
    public String getPolicy()
    {
        PolicyInformation info = policy();
        if (info == null)
            return "";
        if (info.getPolicyQualifiers() != null)
            for (ASN1Encodable q : info.getPolicyQualifiers())
            {
                PolicyQualifierInfo qualifier = PolicyQualifierInfo.getInstance(q);
                if (qualifier.getPolicyQualifierId().getId().equals("1.3.6.1.5.5.7.2.2"))
                    return UserNotice.getInstance(qualifier.getQualifier()).getExplicitText().getString();
            }
        return info.getPolicyIdentifier().getId();
    }

    private PolicyInformation policy()
    {
        byte[] ext = x509.getExtensionValue("2.5.29.32");
        if (ext == null)
            return null;
        return CertificatePolicies.getInstance(ASN1OctetString.getInstance(ext).getOctets()).getPolicyInformation()[0];
    }

    private X500Name subject() { return X500Name.getInstance(x509.getSubjectX500Principal().getEncoded()); }
    private X500Name issuer() { return X500Name.getInstance(x509.getIssuerX500Principal().getEncoded()); }

    private static String part(X500Name name, org.bouncycastle.asn1.ASN1ObjectIdentifier oid)
    {
        RDN[] rdns = name.getRDNs(oid);
        return rdns.length == 0 ? "" : IETFUtils.valueToString(rdns[0].getFirst().getValue());
    }

    private static String format(Date date, String pattern)
    {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }
}
