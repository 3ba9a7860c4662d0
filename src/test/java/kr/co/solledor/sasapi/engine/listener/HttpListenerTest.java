/*
 * Starts HttpListener over HTTPS once for the whole class and checks its SCRAP and CLEAR endpoints
 * through real connections. Setup makes a self-signed RSA key pair with the JDK's keytool and
 * writes the keystore, MIME Base64 encoded, to sas/SASKey in the script folder handed to the
 * listener. The client trusts that same keystore, a free port is picked, and ALIVE is polled until
 * the listener answers. The post helper sends a JSON body and parses the JSON reply. The tests
 * cover a scrap run, a malformed request's error code and message, and a session that can no
 * longer be reused after CLEAR.
 */
package kr.co.solledor.sasapi.engine.listener;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpListenerTest {
	/**
	 * Holds the keystore and the script folder for the whole class; it is deleted after the last
	 * test.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set once in startListener and used by every request that post makes.
	 */
	private static int port;
	private static SSLContext client;

	@BeforeClass
	public static void startListener() throws Exception {
		File jks = new File(tmp.getRoot(), "SASKey.jks");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "sas", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
				"-storetype", "JKS", "-keystore", jks.getPath(), "-storepass", "KEYSTORE_PASSWORD",
				"-keypass", "KEYSTORE_PASSWORD").redirectErrorStream(true).start();
		// The output is read to its end before waitFor, so keytool cannot stall on a full pipe
		// while the test waits for it.
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
		File scripts = tmp.newFolder("scripts");
		new File(scripts, "sas").mkdirs();
		Files.write(new File(scripts, "sas/SASKey").toPath(),
				Base64.getMimeEncoder().encode(Files.readAllBytes(jks.toPath())));

		KeyStore trust = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(jks)) {
			trust.load(in, "KEYSTORE_PASSWORD".toCharArray());
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
		tmf.init(trust);
		client = SSLContext.getInstance("TLS");
		client.init(null, tmf.getTrustManagers(), null);

		// Port 0 lets the operating system choose a free port; the socket is closed right away so
		// the listener can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Both properties are set before main is called.
		System.setProperty("debug.port", String.valueOf(port));
		System.setProperty("sas.script.dir", scripts.getPath());
		HttpListener.main(new String[0]);

		// Polls ALIVE up to 200 times, 50 ms apart (about 10 seconds), and returns on the first
		// answer; if none comes, setup still ends normally and the tests then fail on connecting.
		for (int i = 0; i < 200; i++) {
			try {
				post("ALIVE", "");
				return;
			} catch (java.io.IOException e) {
				Thread.sleep(50);
			}
		}
	}

	// POSTs the body, or GETs when there is none
	private static JSONObject post(String path, String body) throws Exception {
		HttpsURLConnection conn = (HttpsURLConnection) new URL("https://localhost:" + port + "/" + path).openConnection();
		conn.setSSLSocketFactory(client.getSocketFactory());
		// A null body leaves doOutput off, so the request is a GET; an empty string still makes a
		// POST that sends no bytes.
		if (body != null) {
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		try (InputStream in = conn.getInputStream()) {
			in.transferTo(answer);
		}
		// Every reply is parsed and cast to a JSON object; a reply of any other shape fails the
		// cast.
		return (JSONObject) new JSONParser().parse(answer.toString("UTF-8"));
	}

	/**
	 * A single scrap step giving a module, a job and that job's input.
	 */
	private static final String STEP = "{\"Module\":\"bank\",\"Job\":\"balance\",\"Input\":{\"account\":\"123\"}}";

	@Test
	public void scrapAnswersWithTheResultOfItsRun() throws Exception {
		JSONObject response = post("SCRAP", "{\"InputList\":[" + STEP + "]}");

		// The reply echoes the step's Job, and its input account comes back under Output.Result.
		assertEquals("00000000", response.get("ErrorCode"));
		JSONArray list = (JSONArray) ((JSONObject) response.get("Result")).get("ResultList");
		JSONObject output = (JSONObject) ((JSONObject) list.get(0)).get("Output");
		assertEquals("balance", ((JSONObject) list.get(0)).get("Job"));
		assertEquals("123", ((JSONObject) output.get("Result")).get("account"));
	}

	@Test
	public void malformedRequestAnswers80000001InTheAskedLanguage() throws Exception {
		// The body is not JSON, and the expected message is the English text.
		JSONObject response = post("SCRAP", "/ENG/ not json");

		assertEquals("80000001", response.get("ErrorCode"));
		assertEquals("The request data is malformed.", response.get("ErrorMessage"));

		// a GET without a query string carries no data at all
		assertEquals("80000001", post("SCRAP", null).get("ErrorCode"));
	}

	@Test
	public void clearEmptiesTheSessions() throws Exception {
		// Dsnc "S" without a session id starts a session, whose id comes back as SAS_SessinID.
		JSONObject started = post("SCRAP", "{\"Dsnc\":\"S\",\"InputList\":[" + STEP + "]}");
		String session = (String) ((JSONObject) started.get("Result")).get("SAS_SessinID");
		String again = "{\"Dsnc\":\"S\",\"ErrorLang\":\"ENG\",\"SAS_SessinID\":\"" + session + "\",\"InputList\":[" + STEP + "]}";
		assertEquals("00000000", post("SCRAP", again).get("ErrorCode"));

		// An empty body still makes a POST.
		assertEquals("SAS Session All Clear Success!", post("CLEAR", "").get("ErrorMessage"));

		JSONObject after = post("SCRAP", again);
		// The same request, with the session id that CLEAR removed, now fails with 8000F104.
		assertEquals("8000F104", after.get("ErrorCode"));
		assertEquals("The request could not be processed.", after.get("ErrorMessage"));
	}
}
