/*
 * Serves every request of the TLS listener. handle() takes the payload from the raw query of a
 * GET, or from the body otherwise, and unwraps the form fields data and callback. It then
 * dispatches on the path, without its leading slash and query and ignoring case. Most routes build
 * a JSON envelope of ErrorCode, ErrorMessage and Result, which handle() writes last, wrapped as
 * JSONP when a callback is given. SCRAP runs a list of inputs through a SASManager kept in
 * sessions, which survives the request only when Dsnc is "S"; CLEAR releases every kept session.
 */
package kr.co.solledor.sasapi.engine.task;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;

import kr.co.solledor.sasapi.SASManager;
import kr.co.solledor.sasapi.SASRunCompletedListener;
import kr.co.solledor.sasapi.cert.CertManager3;
import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASEnvironment;
import kr.co.solledor.sasapi.common.SASException;
import kr.co.solledor.sasapi.crypt.SeedPublic;
import kr.co.solledor.sasapi.scriptengine.ScriptEngine;
import kr.co.solledor.sasapi.util.Base64;
import kr.co.solledor.sasapi.util.MultiLang;
import kr.co.solledor.sasapi.util.StringUtil;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HttpTask implements HttpHandler {
	/**
	 * Static, so one listener serves all HttpTask instances; addTaskRunCompletedListener replaces
	 * it, and scrap reports each finished result to it.
	 */
	private static SASRunCompletedListener completionListener = null;
	/**
	 * Maps a session id, the decimal hashCode of a SASManager, to that SASManager; every request
	 * handled by this instance shares it.
	 */
	private Map sessions = new HashMap();

	private String clearAllSessions(HttpExchange httpExchange) throws IOException {
		Headers httpHeaders = httpExchange.getResponseHeaders();
		httpHeaders.set("Content-Type", "text/html;charset=UTF-8");
		httpHeaders.set("Access-Control-Allow-Origin", "*");
		
		// Headers go out first with length 0, which makes the body chunked; later failures
		// therefore still arrive as HTTP 200 with an error code in the JSON.
		httpExchange.sendResponseHeaders(200, 0L);
		
		JSONObject jResponse = new JSONObject();
		JSONObject jResult = new JSONObject();
		
		String ErrCode = "00000000";
		String ErrMsg = "";
		
		try {
			if( sessions != null && sessions.isEmpty() == false ) {
				Iterator iter = sessions.keySet().iterator();
				
				while( iter.hasNext() ) {
					Object key = iter.next();
					SASManager value = (SASManager)sessions.get(key);
					if( value != null ) {
						// The script context is entered before each release, as scrap does before
						// running a session.
						ScriptEngine.contextEnter();
						value.release();
					}
				}
				
				sessions.clear();
			}
			
			ErrCode = "00000000";
			ErrMsg = "SAS Session All Clear Success!";
		}
		catch(Exception e) {
			e.printStackTrace();
			ErrCode = "99999999";
			ErrMsg = "SAS Session All Clear Fail!";
		}
		finally {
			// Runs even when a release throws, so the map is always empty afterwards, including
			// entries not yet released.
			sessions = new HashMap();
		}
		
		jResponse.put("ErrorCode", ErrCode);
		jResponse.put("ErrorMessage", ErrMsg);
		jResponse.put("Result", jResult);
		
		String sResult = jResponse.toJSONString();
		
		return sResult;
	}
	
	private String scrap(HttpExchange httpExchange, String sData) throws IOException {
		Headers httpHeaders = httpExchange.getResponseHeaders();
		long l_startTime = System.currentTimeMillis();
		
		httpHeaders.set("Content-Type", "text/html;charset=UTF-8");
		httpHeaders.set("Access-Control-Allow-Origin", "*");
		
		httpExchange.sendResponseHeaders(200, 0L);
		
		JSONParser jParser = new JSONParser();
		JSONObject response = new JSONObject();
		JSONObject result = new JSONObject();
		
		String sAPIResult = "";
		// Low 32 bits of the clock, used only to tag the log line and the listener call; the value
		// may be negative.
		int currentId = (int)System.currentTimeMillis();
		
		String errLang = "";
		
		JSONObject jRequest = null;
		try {
			jRequest = (JSONObject) jParser.parse(sData);
		} catch (Exception e) {
			// Only when the text is not valid JSON is the error language guessed from the raw
			// text; with neither marker it stays empty.
			if(sData != null && sData.indexOf("/JPN/") >= 0) {
				errLang = "JPN";
			}
			else if(sData != null && sData.indexOf("/ENG/") >= 0){
				errLang = "ENG";
			}
		}

		if( jRequest == null ) {
			response.put("ErrorCode", "80000001");
			response.put("ErrorMessage", MultiLang.getErrorMessage("80000001", errLang));
			response.put("Result", result);

			sAPIResult = response.toJSONString();
		}
		else {
			
			String session_id = "";
			JSONArray inputList = null;
			String keyBytesStr = null;
			
			String dsnc = "";
			String trans = "";
			
			try {
				inputList = (JSONArray)jRequest.get("InputList");
				dsnc = (String)jRequest.get("Dsnc");
				trans = (String)jRequest.get("Trans");
				errLang = (String)jRequest.get("ErrorLang");
				session_id = (String)jRequest.get("SAS_SessinID");
				
			} catch (Exception e) {
				e.printStackTrace();
				// A field of the wrong type, such as InputList not being an array, clears
				// inputList, which leads to the empty-list success reply below rather than an
				// error.
				inputList = null;
			}
			
			try {
				keyBytesStr = (String)jRequest.get("random-bytes");
			}
			catch(Exception e) {
				e.printStackTrace();
			}
			
			JSONArray resultList = new JSONArray();
			
			if(inputList != null && inputList.size() != 0) {
				// Without a session id, a new SASManager is created and stored under its hash
				// code; if creation throws, the id stays empty and the lookup below finds nothing.
				if(StringUtil.isNull(session_id)) {
					try {
						SASManager sas = SASManager.getInstance(false);
						sessions.put(String.valueOf(sas.hashCode()), sas);
						Logger.log("SAS_SessinID hashCode ; " + String.valueOf(sas.hashCode()));
						session_id = String.valueOf(sas.hashCode());
					} catch (SASException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}		
				}
				
				SASManager sas = (SASManager)sessions.get(session_id);
				if(sas != null) {
					ScriptEngine.contextEnter();
						
					byte[] mKeyBytes = null;
					
					SeedPublic seedPublic = null;
					
					// A random-bytes value is Base64-decoded to key a SeedPublic, which is handed
					// to the session as "Crypto" and later encrypts the result list; undecodable
					// text ends the request at once with 8000F104.
					if(keyBytesStr != null){
						
						try {
							mKeyBytes = Base64.decode(keyBytesStr);
						} catch (Exception e) {
							e.printStackTrace();
				
							response.put("ErrorCode", "8000F104");
							response.put("ErrorMessage", MultiLang.getErrorMessage("8000F104", errLang));
							response.put("Result", result);
		
							sAPIResult = response.toJSONString();
							notifyRunCompleted(currentId, sAPIResult);
							return sAPIResult;
						}
						
						if(mKeyBytes != null){
							seedPublic = new SeedPublic();
					        seedPublic.driveKeyFromByteArray(mKeyBytes);
							seedPublic.setBinaryMode(SeedPublic.BASE64_MODE);
							seedPublic.setPrefix("|SASAPI_Encrypt|");
							sas.setObject(seedPublic, "Crypto");
						}
					}		
					
					// The Referer, reduced to scheme and host, is stored in the process-wide
					// environment before the inputs run.
					String sValue = exchangeOriginURL(httpExchange.getRequestHeaders().getFirst("Referer"));
					SASEnvironment.setString("_SAS_CONFIG_APPNAME", sValue);
					boolean isSuccess = true;
					for (int i = 0; i < inputList.size(); i++) {
						try {
							JSONObject jEach = new JSONObject();
							jEach = (JSONObject) inputList.get(i);

							if(i == 0){
								Logger.log("==================== Mudule Start : ["+jEach.get("Module")+"] ====================");
								
							}

							String partialResult = sas.run(i, jEach.toString());
							
							isSuccess = true;
							
							// A result mentioning CallBackfunc, or, when Trans is set, one whose
							// Job equals Trans with an Output ErrorCode other than 00000000, is
							// still added but ends the loop, so later inputs are not run.
							if(partialResult.indexOf("CallBackfunc") >= 0)
							{
								isSuccess = false;
							}
								
							if( !StringUtil.isNull(trans) )
							{
								JSONObject jObjGongDong = new JSONObject();
	
								jObjGongDong = (JSONObject) jParser.parse(partialResult);
							
								if( trans.equals(jObjGongDong.get("Job")) && !"00000000".equals((String)(((JSONObject)jObjGongDong.get("Output")).get("ErrorCode"))))
								{
									isSuccess = false;
								}
							}
							
							if(isSuccess == false)
							{
								resultList.add(parseJsonObject(partialResult));
												
								break;
							}
		
							JSONObject jEachResult = parseJsonObject(partialResult);
		
							resultList.add(jEachResult);
						} catch (Exception e) {
							e.printStackTrace();
			
							// Any exception for one input, including a result that is not JSON or
							// lacks Output, adds this fallback 8000F104 entry, and the loop goes
							// on with the next input.
							String partialResult = 
									"{\n" +
									"\"Output\": {\n" +
									"      \"ErrorCode\": \"8000F104\",\n" +
									"      \"ErrorMessage\": \""+MultiLang.getErrorMessage("8000F104", errLang)+"\"\n" +
									"   }\n" +
									"}";
			
							JSONObject jEachResult = parseJsonObject(partialResult);
			
							resultList.add(jEachResult);
						}
					}
		
					if(seedPublic == null){
						result.put("ResultList", resultList);					
					}
					else {
						// With a cipher, ResultList becomes one encrypted string instead of a JSON
						// array.
						String resultEnc = seedPublic.enc(resultList.toJSONString());
						result.put("ResultList", resultEnc);
					}
					
					response.put("ErrorCode", "00000000");
					response.put("ErrorMessage", "");
					response.put("Result", result);
					
					// result is already inside response, so the id added here still appears; "S"
					// returns the id for reuse, "E" returns an empty id, and any other value adds
					// none.
					if("S".equals(dsnc))
					{
						result.put("SAS_SessinID", session_id);
					}
					else if("E".equals(dsnc))
					{
						result.put("SAS_SessinID", "");
					}
				}
				else
				{
					// An unknown or uncreatable session gives 8000F104 with an empty result.
					response.put("ErrorCode", "8000F104");
					response.put("ErrorMessage", MultiLang.getErrorMessage("8000F104", errLang));
					response.put("Result", result);
				}
				
				// Unless Dsnc is "S", the session is released and removed after this request; the
				// entry is removed even if release throws.
				if("S".equals(dsnc) == false) {
					try {
						sas.release();
					}
					catch(Exception e) {
						e.printStackTrace();
					}
					finally {
						sessions.remove(session_id);
					}
				}
			}
		
			else{
				// A missing or empty InputList succeeds with an empty ResultList and touches no
				// session.
				result.put("ResultList", resultList);
				response.put("ErrorCode", "00000000");
				response.put("ErrorMessage", "");
				response.put("Result", result);
			}
		
			sAPIResult = response.toJSONString();
		}
		
		// Elapsed time in seconds, e.g. 1530 ms is logged as 1.53.
		Logger.log("http scrap end ! - currentId : " + currentId + " - 소요시간 : " + ((System.currentTimeMillis() - l_startTime)/(float)1000) + "초");
		
		notifyRunCompleted(currentId, sAPIResult);
		return sAPIResult;
	}

	/**
	 * Splits on & and then on =, keeping the first two pieces, so a=b=c maps a to b, and a piece
	 * without = maps to an empty value; values stay URL-encoded. Any exception yields null. A JSON
	 * body with no data= piece gives no data key, so the caller keeps the body unchanged.
	 */
	private static Map parseQuery(String query) {
		Map params = new HashMap();
		try {
			String[] pairs = query.split("&");
			for (String s : pairs) {
				String[] keyValue = s.split("=");
				if (keyValue.length > 1) {
					params.put(keyValue[0], keyValue[1]);
				} else
					params.put(keyValue[0], "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			params = null;
		}
		return params;
	}

	private static void notifyRunCompleted(int currentId, String sAPIResult) {
		if (completionListener != null)
			completionListener.onSASRunCompleted(currentId, sAPIResult);
	}

	private static void writeResponse(OutputStream httpOs, String message) throws IOException {
		// Always UTF-8, matching the charset declared in the response headers, whatever charset
		// the request used.
		byte[] b = message.getBytes("UTF-8");
		if ((httpOs != null) && (b != null)) {
			httpOs.write(b);
		}
	}
	
	private static String localData(HttpExchange httpExchange, String sData) throws IOException {
		Headers httpHeaders = httpExchange.getResponseHeaders();
		
		httpHeaders.set("Content-Type", "text/html;charset=UTF-8");
		httpHeaders.set("Access-Control-Allow-Origin", "*");
		
		httpExchange.sendResponseHeaders(200, 0L);

		JSONParser jParser = new JSONParser();
		JSONObject response = new JSONObject();
		JSONObject result = new JSONObject();

		JSONObject jData = null;
		try {
			jData = (JSONObject) jParser.parse(sData);
		} catch (Exception e) { }
	
		// Unparsable or empty JSON, or a Job other than set, get or clear in any case, gives
		// 80000001 with the default language.
		if( jData == null || jData.isEmpty() == true ) {
			response.put("ErrorCode", "80000001");
			response.put("ErrorMessage", MultiLang.getErrorMessage("80000001", ""));
			response.put("Result", result);
		}
		else {
			String job = "";
			
			try {
				job = (String)jData.get("Job");
				jData.get("Token");
				jData.get("Data");
				jData.get("random-bytes");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if("set".equalsIgnoreCase(job) == false && "get".equalsIgnoreCase(job) == false && "clear".equalsIgnoreCase(job) == false) {
				response.put("ErrorCode", "80000001");
				response.put("ErrorMessage", MultiLang.getErrorMessage("80000001", ""));
				response.put("Result", result);
			}			
		}		
		
		String sResult = response.toJSONString();
		
		return sResult;
	}
	
	

  /**
   * Returns null for text that is not JSON or whose top level is not an object, since the cast
   * failure is caught as well.
   */
  private static JSONObject parseJsonObject(String strLine)
  {
    JSONParser jParser = new JSONParser();
    JSONObject jObjResult = null;
    try {
      jObjResult = (JSONObject)jParser.parse(strLine);
    }
    catch (Exception e)
    {
    }
    return jObjResult;
  }

	/**
	 * Keeps scheme, "://" and host, dropping port, path and query. The text is trimmed and
	 * URL-decoded; each char is then re-read as an ISO-8859-1 byte, and those bytes are decoded as
	 * UTF-8. Null or empty input gives an empty string, and text that is not a URL comes back
	 * decoded.
	 */
	private static String exchangeOriginURL(String url) {
		if(StringUtil.isNull(url)) {
			return "";
		}
		
		try {
			url = url.trim();
			url = URLDecoder.decode(url, "UTF-8");
			url = new String(url.getBytes("iso-8859-1"), "utf-8");
				
			if(!"".equals(url)) {
				java.net.URL tmp = new java.net.URL(url);
				url = tmp.getProtocol() + "://" + tmp.getHost();
			}
			

		} catch (UnsupportedEncodingException e) {
		} catch (MalformedURLException e) {
		}
			
		return url;
	}
	
	public void addTaskRunCompletedListener(SASRunCompletedListener listener) {
		completionListener = listener;
	}

	@Override
	public void handle(HttpExchange httpEx) throws IOException {

		String URI_REQUEST_TYPE_ALIVE_IMG = "ALIVE.jpg";
		String URI_REQUEST_TYPE_ALIVE = "ALIVE";
		String URI_REQUEST_TYPE_VERSION = "VERSION";
		String URI_REQUEST_TYPE_CERTLIST = "CERTLIST";
		String URI_REQUEST_TYPE_SCRAP = "SCRAP";
		String URI_REQUEST_TYPE_CLEAR = "CLEAR";		
		String URI_REQUEST_TYPE_LOCALDATA = "LOCALDATA";
		
		String httpMethod = httpEx.getRequestMethod();
		String sURI = httpEx.getRequestURI().toString();
		String sContentType = httpEx.getRequestHeaders().getFirst("content-type");
		String sEncoding = "";

		// The charset runs from after "charset=" to the next ; or the end, e.g.
		// "application/x-www-form-urlencoded; charset=EUC-KR" gives EUC-KR; a match at position 0
		// is ignored, and UTF-8 is the fallback.
		if ((sContentType != null) && (sContentType.indexOf("charset=") > 0)) {
			int nStart = sContentType.indexOf("charset=") + 8;
			if (sContentType.indexOf(";", nStart) > 0) {
				sEncoding = sContentType.substring(nStart, sContentType.indexOf(";", nStart));
			} else {
				sEncoding = sContentType.substring(nStart);
			}
		}

		if (sEncoding.length() == 0) {
			sEncoding = "UTF-8";
		}

		// e.g. "/SCRAP?callback=f" becomes "SCRAP"; the request URI string still holds the query,
		// so it is cut here.
		if (sURI.startsWith("/")) {
			sURI = sURI.substring(1);
		}
		
		int nIndex = sURI.indexOf("?");
		if (nIndex != -1) {
			sURI = sURI.substring(0, nIndex);
		}
		
		String sData = null;
		
		String sCallback = null;
		
		if (httpMethod.equalsIgnoreCase("GET")) {
			// A GET without a query leaves sData null, so query parsing is skipped, and both SCRAP
			// and LOCALDATA answer 80000001.
			String sQuery = httpEx.getRequestURI().getRawQuery();
			sData = sQuery;
		} else {
			InputStream httpIs = httpEx.getRequestBody();
			byte[] a_post_data = null;
			if (httpIs != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				// Reads the whole body in 1024-byte chunks until end of stream; an empty body
				// becomes an empty string.
				while (true) {
					int nRead = httpIs.read(buf);
					if (nRead < 0)
						break;
					baos.write(buf, 0, nRead);
				}

				baos.flush();
				a_post_data = baos.toByteArray();
				baos.close();
				if ((a_post_data != null) && (a_post_data.length != 0)) {
					sData = new String(a_post_data, sEncoding);
				} else {
					sData = "";
				}
			}
		}

		if (sData != null) {
			Map mQuery = null;
			try {
				mQuery = parseQuery(sData);
			} catch (Exception e) {
			}

			// Both values are URL-decoded with the request charset; when present, data replaces
			// the raw payload.
			if (mQuery != null) {
				sCallback = (String) mQuery.get("callback");
				String sTempData = (String) mQuery.get("data");
				if (sCallback != null)
					sCallback = URLDecoder.decode(sCallback, sEncoding);
				// only a plain JavaScript name is echoed back as the JSONP callback
				if (sCallback != null && !sCallback.matches("[A-Za-z_$][A-Za-z0-9_$.]*"))
					sCallback = null;
				if (sTempData != null) {
					sData = URLDecoder.decode(sTempData, sEncoding);
				}
			}
		}
		String sResult = null;

		
		if(sURI.equalsIgnoreCase(URI_REQUEST_TYPE_ALIVE_IMG))
		{
			Headers httpHeaders = httpEx.getResponseHeaders();

			httpHeaders.set("Content-Type", "image/*");
			httpHeaders.set("Access-Control-Allow-Origin", "*");

			httpEx.sendResponseHeaders(200, 0L);
			
			// A 1x1 black pixel encoded as JPEG; this branch writes its own body and leaves
			// sResult null.
			BufferedImage bi  = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
			bi.setRGB(0, 0, 0);
			
			OutputStream os = httpEx.getResponseBody();
			
			ImageIO.setUseCache(false);
			ImageIO.write(bi, "jpg", os);
			os.flush();
			os.close();
								
		}
		else if(sURI.equalsIgnoreCase(URI_REQUEST_TYPE_ALIVE))
		{
			Headers httpHeaders = httpEx.getResponseHeaders();

			httpHeaders.set("Content-Type", "text/html;charset=UTF-8");
			httpHeaders.set("Access-Control-Allow-Origin", "*");

			httpEx.sendResponseHeaders(200, 0L);
			
			JSONObject response = new JSONObject();
			JSONObject result = new JSONObject();

			result.put("Alive", "true");

			response.put("ErrorCode", "00000000");
			response.put("ErrorMessage", "");
			response.put("Result", result);

			sResult = response.toJSONString();				
		}		
		else if( sURI.equalsIgnoreCase(URI_REQUEST_TYPE_VERSION) ) 
		{
			Headers httpHeaders = httpEx.getResponseHeaders();
			
			httpHeaders.set("Content-Type", "text/html;charset=UTF-8");
			httpHeaders.set("Access-Control-Allow-Origin", "*");
			
			httpEx.sendResponseHeaders(200, 0L);
			
			JSONObject response = new JSONObject();
			JSONObject result = new JSONObject();
			
			result.put("Version", SASEnvironment.getString("_SAS_CONFIG_VERSION"));
			response.put("ErrorCode", "00000000");
			response.put("ErrorMessage", "");
			response.put("Result", result);
			
			sResult = response.toJSONString();
		}
		else if( sURI.equalsIgnoreCase(URI_REQUEST_TYPE_CERTLIST) ) 
		{
			Headers httpHeaders = httpEx.getResponseHeaders();
			
			httpHeaders.set("Content-Type", "text/html;charset=UTF-8");
			httpHeaders.set("Access-Control-Allow-Origin", "*");
			
			httpEx.sendResponseHeaders(200, 0L);
			
			JSONObject response = new JSONObject();
			JSONObject result = new JSONObject();
			
			CertManager3 certManager = new CertManager3();
			Object jCert = certManager.getCertListToJson();
			result.put("CertList", jCert);
			response.put("ErrorCode", "00000000");
			response.put("ErrorMessage", "");
			response.put("Result", result);
			
			sResult = response.toJSONString();
		} 
		else if (sURI.equalsIgnoreCase(URI_REQUEST_TYPE_SCRAP)) {
			sResult = scrap(httpEx, sData);
		}
		else if (sURI.equalsIgnoreCase(URI_REQUEST_TYPE_CLEAR)) {
			sResult = clearAllSessions(httpEx);
		}		
		else if (sURI.equalsIgnoreCase(URI_REQUEST_TYPE_LOCALDATA)) {
			sResult = localData(httpEx, sData);
		}
		else {
			// Unknown paths get 404 with an empty body and no JSON.
			httpEx.sendResponseHeaders(404, 0L);
			OutputStream oOStream = httpEx.getResponseBody();
			oOStream.close();
		}

		// Only the JSON branches set sResult; with a callback, the reply becomes callback(json);.
		if (sResult != null) {
			OutputStream oOStream = httpEx.getResponseBody();
			if (sCallback != null) {
				sResult = sCallback + "(" + sResult + ");";
			}
			writeResponse(oOStream, sResult);
			oOStream.flush();
			oOStream.close();
		}
	}
}
