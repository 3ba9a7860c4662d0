// Stand-in for the certificate authority that the toolkit's CMP client (KSCmp) talks to: a small HTTP
// server on this machine with its own RSA key and self-signed certificate. It answers genm with its
// certificate, renews a certificate it issued (kur: the old key signs the request, the new key its
// template) with a certificate that it signs, and takes the confirmation. Run alone with
// `java -cp <classes and Bouncy Castle> com.dalleria.ca.StandInCa [port]` (port 4099 by default).
package com.dalleria.ca;

import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.DisplayText;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.UserNotice;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class StandInCa
{
    static final ASN1ObjectIdentifier POLICY = new ASN1ObjectIdentifier("2.999.1.1");
    static final long DAY = 24L * 60 * 60 * 1000;

    private final X500Name name = new X500Name("CN=Stand-in CA,O=Stand-in CA,C=KR");
    private final KeyPair key;
    private final byte[] caCert;
    // issued certificates waiting for confirmation (SHA-1 in hex) -> the requester's old public key
    private final Map<String, PublicKey> pending = new HashMap<>();
    private HttpServer server;

    public StandInCa() throws Exception
    {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        key = gen.generateKeyPair();
        caCert = issue(name, key.getPublic().getEncoded(), 3650);
    }

    public static void main(String[] args) throws Exception
    {
        int port = new StandInCa().start(args.length > 0 ? Integer.parseInt(args[0]) : 4099);
        System.out.println("stand-in CA on localhost:" + port);
    }

    // port 0 takes a free one; returns the port
    public int start(int port) throws Exception
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] reply = answer(exchange.getRequestBody().readAllBytes());
            exchange.getResponseHeaders().set("Content-Type", "application/pkixcmp");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(reply);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    // a certificate for `subject` and the X.509 public key `publicKey`, valid for `days`, signed by this CA
    public synchronized byte[] issue(X500Name subject, byte[] publicKey, int days) throws Exception
    {
        long now = System.currentTimeMillis();
        AlgorithmIdentifier alg = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        PolicyQualifierInfo notice = new PolicyQualifierInfo(PolicyQualifierId.id_qt_unotice,
                new UserNotice(null, new DisplayText("Stand-in personal certificate")));
        CertificatePolicies policies = new CertificatePolicies(new PolicyInformation(POLICY, new DERSequence(notice)));
        V3TBSCertificateGenerator gen = new V3TBSCertificateGenerator();
        gen.setSerialNumber(new ASN1Integer(new BigInteger(64, new SecureRandom())));
        gen.setSignature(alg);
        gen.setIssuer(name);
        gen.setSubject(subject);
        gen.setStartDate(new Time(new Date(now - 60000)));
        gen.setEndDate(new Time(new Date(now + days * DAY)));
        gen.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(publicKey));
        gen.setExtensions(new Extensions(new Extension(Extension.certificatePolicies, false, new DEROctetString(policies))));
        TBSCertificate tbs = gen.generateTBSCertificate();
        return Certificate.getInstance(new DERSequence(new ASN1Encodable[] { tbs, alg, new DERBitString(sign(tbs.getEncoded())) })).getEncoded();
    }

    synchronized byte[] answer(byte[] request)
    {
        int type = 23;
        try
        {
            // The request has no PKIHeader: element 0 is SEQUENCE { type, body } and element 1 the
            // optional signature. An RFC 4210 PKIMessage instead starts with a header that carries
            // the sender, recipient, transaction id and nonces.
            ASN1Sequence msg = ASN1Sequence.getInstance(request);
            ASN1Sequence part = ASN1Sequence.getInstance(msg.getObjectAt(0));
            ASN1Sequence body = ASN1Sequence.getInstance(part.getObjectAt(1));
            type = ASN1Integer.getInstance(part.getObjectAt(0)).intValueExact();
            byte[] protection = msg.size() > 1 ? ASN1OctetString.getInstance(msg.getObjectAt(1)).getOctets() : null;
            if (type == 21)
                return reply(22, new DEROctetString(caCert));
            if (type == 7)
            {
                X509Certificate old = certificate(octets(body, 0));
                old.verify(key.getPublic());
                old.checkValidity();
                byte[] template = octets(body, 1);
                byte[] spki = ASN1Sequence.getInstance(template).getObjectAt(0).toASN1Primitive().getEncoded();
                PublicKey newKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(spki));
                if (!verify(old.getPublicKey(), part.getEncoded(), protection) || !verify(newKey, template, octets(body, 2)))
                    return reply(8, new ASN1Integer(2), new DERUTF8String("rejected: bad signature"));
                byte[] cert = issue(X500Name.getInstance(old.getSubjectX500Principal().getEncoded()), spki, 365);
                pending.put(hex(MessageDigest.getInstance("SHA-1").digest(cert)), old.getPublicKey());
                return reply(8, new ASN1Integer(0), new DERUTF8String("accepted"), new DEROctetString(cert));
            }
            // The client's confirmation is taken as body type 19 and answered with 19. Under RFC
            // 4210 a client confirms with certConf, tag 24, and the authority answers with
            // pkiconf, tag 19.
            if (type == 19)
            {
                PublicKey requester = pending.remove(hex(octets(body, 0)));
                if (requester != null && verify(requester, part.getEncoded(), protection))
                    return reply(19, new ASN1Integer(0), new DERUTF8String("accepted"));
                return reply(19, new ASN1Integer(2), new DERUTF8String("rejected: unknown certificate"));
            }
            return reply(23, new ASN1Integer(2), new DERUTF8String("unsupported message " + type));
        }
        catch (Exception e)
        {
            try
            {
                return reply(type == 7 ? 8 : 23, new ASN1Integer(2), new DERUTF8String("rejected: " + e.getMessage()));
            }
            catch (Exception e2)
            {
                return new byte[0];
            }
        }
    }

    private byte[] reply(int type, ASN1Encodable... body) throws Exception
    {
        DERSequence part = new DERSequence(new ASN1Encodable[] { new ASN1Integer(type), new DERSequence(body) });
        return new DERSequence(new ASN1Encodable[] { part, new DEROctetString(sign(part.getEncoded())) }).getEncoded();
    }

    private byte[] sign(byte[] data) throws Exception
    {
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key.getPrivate());
        s.update(data);
        return s.sign();
    }

    private static boolean verify(PublicKey publicKey, byte[] data, byte[] signature) throws Exception
    {
        if (signature == null)
            return false;
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initVerify(publicKey);
        s.update(data);
        return s.verify(signature);
    }

    private static X509Certificate certificate(byte[] der) throws Exception
    {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] octets(ASN1Sequence body, int i)
    {
        return ASN1OctetString.getInstance(body.getObjectAt(i)).getOctets();
    }

    private static String hex(byte[] data)
    {
        return new BigInteger(1, data).toString(16);
    }
}
