/*
 * HTTPS settings for the JDK's built-in HTTP server. Each connection gets the SSL context's
 * default parameters, with client certificates not required.
 */
package kr.co.solledor.sasapi.engine.listener;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public class HttpsContextConfigurator extends HttpsConfigurator {
	public HttpsContextConfigurator(SSLContext sslContext) {
		super(sslContext);
	}

	@Override
	public void configure(HttpsParameters params) {
		SSLParameters sslParams = getSSLContext().getDefaultSSLParameters();
		sslParams.setNeedClientAuth(false);
		params.setSSLParameters(sslParams);
	}
}
