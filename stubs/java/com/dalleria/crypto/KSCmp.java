// Stand-in for the certificate toolkit's (com.dalleria.crypto) CMP client: a certificate key update
// (genm/genp, kur/kup, confirmation) with the CA over HTTP. Each message is a DER
// SEQUENCE { SEQUENCE { INTEGER type, SEQUENCE body }, OCTET STRING protection OPTIONAL }, the
// protection being a signature over the inner SEQUENCE. The CA's address is the setting
// "dalleria.ca" (host:port), by default this machine on the port the caller names; the caller's host
// is not used. A non-empty result map means an error (key ERROR); the final map keeps the CA's answer
// under the key "".
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Hashtable;

public final class KSCmp
{
    public static final String CA_SETTING = "dalleria.ca";
    public static final String ERROR = "error";

    private String url;
    private byte[] oldCert, newPubKey, popoSign, caCert, userCert, response;
    private byte[][] parts, protections;
    private String answer;

    public KSCmp()
    {
        cmpInitCtx();
    }

    public void cmpInitCtx()
    {
        oldCert = newPubKey = popoSign = caCert = userCert = response = null;
        parts = new byte[32][];
        protections = new byte[32][];
        answer = null;
    }

    public Hashtable updateWithExkeypair_init(byte[] cert, byte[] pubKey, String host, int port, int caKind, int option)
    {
        cmpInitCtx();
        url = "http://" + System.getProperty(CA_SETTING, "localhost:" + port) + "/";
        oldCert = cert;
        newPubKey = pubKey;
        return (cert == null || pubKey == null) ? error("no certificate or key") : new Hashtable();
    }

    // the certificate template that the new key signs (proof of possession)
    public byte[] cmpPOPOSignSrc(byte[] pubKey) throws RSKSWException
    {
        try
        {
            return new DERSequence(SubjectPublicKeyInfo.getInstance(pubKey)).getEncoded();
        }
        catch (Exception e)
        {
            throw new RSKSWException("bad public key", e);
        }
    }

    public void cmpSetPOPOSign(byte[] sign)
    {
        popoSign = sign;
    }

    // the part of message `type` that the protection signs
    public byte[] cmpPKIProtectionSrc(int type) throws RSKSWException
    {
        ASN1EncodableVector body = new ASN1EncodableVector();
        try
        {
            if (type == 7)
            {
                body.add(new DEROctetString(oldCert));
                body.add(new DEROctetString(cmpPOPOSignSrc(newPubKey)));
                body.add(new DEROctetString(popoSign));
            }
            else if (userCert != null)
                body.add(new DEROctetString(MessageDigest.getInstance("SHA-1").digest(userCert)));
            // Unlike an RFC 4210 PKIMessage, the part stored here holds only the type and the
            // body, with no PKIHeader. Nothing but the type ties the CA's answer to this request.
            parts[type] = new DERSequence(new ASN1Integer(type), new DERSequence(body)).getEncoded();
            return parts[type];
        }
        catch (RSKSWException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RSKSWException("message " + type, e);
        }
    }

    public void cmpSetPKIProtectionSign(byte[] sign, int type)
    {
        protections[type] = sign;
    }

    public Hashtable sendPKIMessage(int type)
    {
        try
        {
            if (parts[type] == null)
                parts[type] = new DERSequence(new ASN1Integer(type), new DERSequence()).getEncoded();
            ASN1EncodableVector msg = new ASN1EncodableVector();
            msg.add(ASN1Sequence.getInstance(parts[type]));
            if (protections[type] != null)
                msg.add(new DEROctetString(protections[type]));
            response = post(new DERSequence(msg).getEncoded());
            return new Hashtable();
        }
        catch (Exception e)
        {
            return error("CA not reached: " + e);
        }
    }

    public Hashtable recvPKIMessage(int type)
    {
        return read(type);
    }

    public Hashtable updateWithExkeypair_final()
    {
        // The confirmation's answer is expected as type 19, the same type that is sent, rather
        // than as a pkiconf answering a certConf of tag 24.
        Hashtable result = read(19);
        if (result.size() == 0)
            result.put("", answer);
        return result;
    }

    public byte[] getUserCertFromServer() throws RSKSWException
    {
        if (userCert == null)
            throw new RSKSWException("no certificate from the CA");
        return userCert;
    }

    public byte[] random4Exkey()
    {
        byte[] random = new byte[20];
        new SecureRandom().nextBytes(random);
        return random;
    }

    // checks the CA's answer to the last message: its type, its signature and its status
    private Hashtable read(int expected)
    {
        try
        {
            ASN1Sequence msg = ASN1Sequence.getInstance(response);
            ASN1Sequence part = ASN1Sequence.getInstance(msg.getObjectAt(0));
            ASN1Sequence body = ASN1Sequence.getInstance(part.getObjectAt(1));
            if (ASN1Integer.getInstance(part.getObjectAt(0)).intValueExact() != expected)
                return error("unexpected answer from the CA");
            if (expected == 22)
            {
                caCert = ASN1OctetString.getInstance(body.getObjectAt(0)).getOctets();
                return new Hashtable();
            }
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(caCert)).getPublicKey());
            s.update(part.getEncoded());
            if (msg.size() < 2 || !s.verify(ASN1OctetString.getInstance(msg.getObjectAt(1)).getOctets()))
                return error("answer not signed by the CA");
            answer = DERUTF8String.getInstance(body.getObjectAt(1)).getString();
            if (ASN1Integer.getInstance(body.getObjectAt(0)).intValueExact() != 0)
                return error(answer);
            if (expected == 8)
                userCert = ASN1OctetString.getInstance(body.getObjectAt(2)).getOctets();
            return new Hashtable();
        }
        catch (Exception e)
        {
            return error("bad answer from the CA: " + e);
        }
    }

    private byte[] post(byte[] message) throws Exception
    {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/pkixcmp");
        try (OutputStream out = con.getOutputStream())
        {
            out.write(message);
        }
        try (InputStream in = con.getInputStream())
        {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toByteArray();
        }
        finally
        {
            con.disconnect();
        }
    }

    private static Hashtable error(String message)
    {
        Hashtable result = new Hashtable();
        result.put(ERROR, message);
        return result;
    }
}
