// Stand-in for the scraping engine's certificate store (kr.co.solledor.sasapi.cert.CertManager3).
// This one lists every X.509 certificate file (*.der, e.g. NPKI signCert.der) under the folder named
// by the system property sas.cert.dir (default: ~/NPKI).
package kr.co.solledor.sasapi.cert;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.stream.Stream;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class CertManager3 {
	public Object getCertListToJson() {
		JSONArray list = new JSONArray();
		Path dir = Paths.get(System.getProperty("sas.cert.dir", System.getProperty("user.home") + "/NPKI"));
		if (!Files.isDirectory(dir)) {
			return list;
		}
		try (Stream<Path> files = Files.walk(dir)) {
			Iterator<Path> iter = files.filter(p -> p.toString().toLowerCase().endsWith(".der")).sorted().iterator();
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			while (iter.hasNext()) {
				Path path = iter.next();
				try (InputStream in = Files.newInputStream(path)) {
					X509Certificate cert = (X509Certificate) factory.generateCertificate(in);
					JSONObject item = new JSONObject();
					item.put("Subject", cert.getSubjectX500Principal().getName());
					item.put("Issuer", cert.getIssuerX500Principal().getName());
					item.put("SerialNumber", cert.getSerialNumber().toString(16));
					item.put("NotBefore", cert.getNotBefore().getTime());
					item.put("NotAfter", cert.getNotAfter().getTime());
					item.put("Path", path.getParent().toString());
					list.add(item);
				} catch (Exception e) {
					// not a certificate: left out of the list
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
