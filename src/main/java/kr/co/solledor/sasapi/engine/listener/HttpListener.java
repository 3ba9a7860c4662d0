/*
 * Starts a TLS HTTP server that routes every request to one HttpTask. main applies the debug
 * settings and the port from system properties, initialises SASManager, loads the Base64 keystore
 * text through ScriptManager into the static keystoreData, and calls start() only when that text
 * exists. run() then builds the SSL context from that text on a new thread and serves requests
 * until stop() sets is_running.
 */
package kr.co.solledor.sasapi.engine.listener;

import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.Security;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kr.co.solledor.sasapi.SASManager;
import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASEnvironment;
import kr.co.solledor.sasapi.common.SASException;
import kr.co.solledor.sasapi.engine.task.HttpTask;
import kr.co.solledor.sasapi.script.ScriptManager;
import kr.co.solledor.sasapi.util.Base64;
import kr.co.solledor.sasapi.util.StringUtil;

public class HttpListener implements Runnable {
	private int port = 0;

	/**
	 * Set true by stop(); run() polls it every 50 ms and shuts the server down once it is true.
	 */
	private boolean is_running = false;
	
	private static String keystoreData = null;
	
	private String scriptKey = "sas/SASKey";
	
	public HttpListener(int port){
		this.port = port;
	}
	
	public static void main(String[] args) {
		try {
			System.setProperty("file.encoding","UTF-8");
			Security.setProperty("jdk.tls.disabledAlgorithms", "disabledAlgorithms");
			
			String debugMode = System.getProperty("debug.mode");
			
			String port = System.getProperty("debug.port");
			
			// Kept when debug.port is absent or not an integer, e.g. "abc" leaves 35751.
			int nPort = 35751;
			
			if( debugMode != null && debugMode.compareToIgnoreCase("true") == 0 ) {
				SASManager.setDebugMode(true);
			}
			
			if(StringUtil.isNull(port) == false) {
				try {
					nPort = Integer.parseInt(port);							
				}
				catch(Exception e) {
					
				}
			}	
			
			SASManager.initInstance();
			
			HttpListener httpListener = new HttpListener(nPort);
			
			String keystore = null;
			ScriptManager scriptManager = ScriptManager.getInstance();
			// A failed update leaves keystore null, and startup is then refused with a logged
			// SASException.
			if( scriptManager.updateScript(httpListener.scriptKey) ){
				keystore = scriptManager.getScript(httpListener.scriptKey);
			}
			
			HttpListener.keystoreData = keystore;
			if(keystore == null) {
				throw new SASException("", "SASKey no update : HttpListener start Failed.");
			}
			else {
				httpListener.start();
				return;
			}
			
		} catch (Exception e) {
			Logger.log("방화벽을 확인 하시기 바랍니다.");
			e.printStackTrace();
		}
	}

	public void run() {
		try {
			System.out.println("----------------------------------");
			System.out.println("------  iSASService v" + SASEnvironment.getString("_SAS_CONFIG_VERSION") + "  ------");
			System.out.println("----------------------------------");
			
			keystoreData = keystoreData.replace("\n", "");
			
			KeyStore keyStore = KeyStore.getInstance("JKS");
			keyStore.load(new ByteArrayInputStream(Base64.decode(keystoreData)), "KEYSTORE_PASSWORD".toCharArray());

			KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagerFactory.init(keyStore, "KEYSTORE_PASSWORD".toCharArray());

			// The same bytes are loaded again so they also serve as the trust store.
			KeyStore trustKeyStore= KeyStore.getInstance("JKS");

			trustKeyStore.load(new ByteArrayInputStream(Base64.decode(keystoreData)), "KEYSTORE_PASSWORD".toCharArray());
			
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("SunX509");
			trustManagerFactory.init(trustKeyStore);

			// create ssl context
			SSLContext sslContext = SSLContext.getInstance("TLS");
			
			sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
			
			// Binds every local address on the port, with a backlog of 50.
			HttpsServer httpServer = HttpsServer.create(new InetSocketAddress(this.port), 50);

			httpServer.setHttpsConfigurator(new HttpsContextConfigurator(sslContext));
			// The root context matches every path, so HttpTask does its own routing; its state is
			// shared by all pool threads.
			httpServer.createContext("/", new HttpTask());

			httpServer.setExecutor(Executors.newCachedThreadPool());
			httpServer.start();
			
			System.out.println("Ready...");
			
			while (!this.is_running) {
				try {
					Thread.sleep(50);
				} catch (Exception e) {
				}
			}
			// Waits up to 60 seconds for open exchanges before closing.
			httpServer.stop(60);
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always returns true; errors in run() show only as stack traces on the new thread.
	 */
	public boolean start() {
		this.is_running = false;
		new Thread(this).start();
		return true;
	}

	/**
	 * Returns at once; the server stops later on the run() thread.
	 */
	public boolean stop() {
		this.is_running = true;
		return true;
	}

}
