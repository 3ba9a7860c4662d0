package com.brilalin.jex;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.selrora.bizzeropay.R;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BridgeConstants;
import unnamed.WebBridgeCallback;
import unnamed.CookieUtil;
import unnamed.WebBridgeRunnable;
import unnamed.LabelDecoder;
import unnamed.ActionRequest;
import unnamed.ActionErrorMessages;
import unnamed.ResponseInfo;
import unnamed.AppException;

public class WebActionBridge {

	private final String TAG = this.getClass().getSimpleName();

	private String mBridgeName = null;

	private WebBridgeCallback mListener = null;

	private JexWebView mWebView = null;

	private Handler mWebHandler = null;

	private Hashtable<String, Object> mActionClassTable = null; // 액션 객체 관리 테이블

	private Hashtable<String, Method> mActionMethodTable = null; // 액션 메소드 관리 테이블



	/**
	 * 웹 브릿지 - 디폴트 브릿지명 사용
	 * @param webView
	 */
	public WebActionBridge(JexWebView webView) {
		this(BridgeConstants.DEFAULT_BRIDGE_NAME, webView);
	}

	/**
	 * 웹 브릿지 생성자
	 * @param bridgeName : 브릿지 명
	 * @param webView : 웹뷰
	 */
	public WebActionBridge(String bridgeName, JexWebView webView) {
		DevLog.iLog(TAG, ResponseInfo.decodeXor(""));

		mWebView = webView;
		mBridgeName = bridgeName;

		// 자바스크립트 콜백 핸들러 
		mWebHandler = new Handler();

		// 액션 메소드 테이블
		mActionMethodTable = new Hashtable<String, Method>();

		// 액션 객체
		mActionClassTable = new Hashtable<String, Object>();

	}

	

	/**
	 * 웹 Action 이벤트를 처리
	 * @param jsonActionData : JSON 포멧의 요청정보
	 */
	@JavascriptInterface
	public void iWebAction(String jsonActionData) {
		DevLog.iLog(TAG, ResponseInfo.decodeXor("") + jsonActionData);

		// 웹 핸들러에서 실행
		mWebHandler.post(new WebBridgeRunnable(this, jsonActionData));
	}

	
	/**
	 * 액션 요청을 처리한다.
	 * @param jsonActionData : JSON 포멧의 요청정보
	 */
	private void handleActionRequest(String jsonActionData) {
		ActionRequest request = null;

		try {
			JSONObject jsonObject = new JSONObject(jsonActionData);
			// 액션 요청 
			request = new ActionRequest(jsonObject);

			//////////////////////////////////////////////////////
			//// classTable 정보검색
			//////////////////////////////////////////////////////
			Enumeration<String> actionClassObjs = mActionClassTable.keys();
			DevLog.eLog(TAG, LabelDecoder.decode("") + Collections.list(actionClassObjs).size());
			// Collections.list 가 열거를 소진하므로 다시 가져온다
			actionClassObjs = mActionClassTable.keys();
			while(actionClassObjs.hasMoreElements()){
				DevLog.eLog(TAG, ResponseInfo.decodeXor("")+actionClassObjs.nextElement());
			}

			Object actionObject = mActionClassTable.get(request.getActionName());

			DevLog.eLog(TAG, LabelDecoder.decode("")+(actionObject == null));
			
			if (actionObject == null) {
				// 액션  객체를 찾지 못함
				sendErrorResponse(request, ActionErrorMessages.ERR_CODE_1, ActionErrorMessages.UNDEFINED_CODE_MSG);
				return;
			}

			//////////////////////////////////////////////////////
			//// methodTable 정보검색
			//////////////////////////////////////////////////////
			DevLog.eLog(TAG, ResponseInfo.decodeXor("")+(mActionMethodTable.containsKey(request.getActionName())));
			
			if(!mActionMethodTable.containsKey(request.getActionName())){
				sendErrorResponse(request, ActionErrorMessages.ERR_CODE_1, ActionErrorMessages.UNDEFINED_CODE_MSG);
				return;
			}

			Method method = mActionMethodTable.get(request.getActionName());
			DevLog.devLog(TAG, LabelDecoder.decode("") +(method == null));

			if (method == null) {
				// 액션 메소트 실행 불가
				sendErrorResponse(request, ActionErrorMessages.ERR_CODE_2,ActionErrorMessages.UNDEFINED_METHOD_MSG);
				return;
			}

			//////////////////////////////////////////////////////
			//// 메서드 동적 호출
			//////////////////////////////////////////////////////

			// 파라미터 타입 확인
			Class<?>[] parameterTypes = method.getParameterTypes();
			DevLog.devLog(TAG, ResponseInfo.decodeXor("") + method.getName());

			// 파라미터 유효성 검사
			if (parameterTypes.length == 1 && parameterTypes[0].equals(ActionRequest.class)) {
				// 액션 메소드 호출
				DevLog.devLog(TAG, LabelDecoder.decode(""));
				method.invoke(actionObject, request);
			} else {
				// 파라미터가 유효하지 않은경우
				sendErrorResponse(request, ActionErrorMessages.ERR_CODE_3,ActionErrorMessages.INVALID_FORMAT_MSG);
				return;
			}


		} catch (JSONException e) {
			//사용자에게 에러 리포트
			reportException(request, e);

			DevLog.eLog(TAG, ResponseInfo.decodeXor("") + e.getMessage());

		} catch (InvocationTargetException e) {
			//사용자에게 에러 리포트
			reportException(request, e);

			DevLog.eLog(TAG, LabelDecoder.decode("") + e.getMessage());

		} catch (IllegalAccessException e) {
			//사용자에게 에러 리포트
			reportException(request, e);

			DevLog.eLog(TAG, ResponseInfo.decodeXor("") + e.getMessage());
			
		} catch (AppException e) {
			//사용자에게 에러 리포트
			reportException(request, e);

			DevLog.eLog(TAG, LabelDecoder.decode("") + e.getMessage());
				
		} catch (Throwable e) {
			//사용자에게 에러 리포트
			reportException(request, e);

			DevLog.eLog(TAG, ResponseInfo.decodeXor("") + e.getMessage());
		}
	}

	/**
	 * 외부(핸들러 Runnable)에서 액션 요청 처리를 호출한다.
	 * @param bridge : 대상 브릿지
	 * @param jsonActionData : JSON 포멧의 요청정보
	 */
	public static void dispatchAction(WebActionBridge bridge, String jsonActionData) {
		bridge.handleActionRequest(jsonActionData);
	}
	
	
	public void registerActions(JexBaseWebAction webAction) {
		DevLog.iLog(TAG, LabelDecoder.decode("")+webAction.getClass().getSimpleName());

		Method[] actionmethods = webAction.getClass().getDeclaredMethods();

		//////////////////////////////////////////////////////
		//// 액션 테이블에 등록
		////  규칙 - 지정된 접두 문자로 시작하고 접미 문자로 끝나는 메소드 등록
		//////////////////////////////////////////////////////
		for (Method mt : actionmethods) {
			DevLog.devLog(TAG, ResponseInfo.decodeXor("")+mt.getName());
	
			if (mt.getName().startsWith(LabelDecoder.decode("")) && mt.getName().endsWith(ResponseInfo.decodeXor(""))) {
				String key = mt.getName().substring(1);
				key = key.substring(0, key.length() - 1);

				boolean existKey = mActionMethodTable.containsKey(key);
				DevLog.devLog(TAG, LabelDecoder.decode("")+existKey);
				
				if (!existKey) {
					mActionMethodTable.put(key, mt);
					mActionClassTable.put(key, webAction);
				} else {
					ActionRequest request = null;
					try {
						request = new ActionRequest(key, "");
					} catch(JSONException e){
						DevLog.eLog(TAG, ResponseInfo.decodeXor("")+e.getMessage());
					}

					DevLog.devLog(TAG, LabelDecoder.decode("")+(request == null));

					sendErrorResponse(request, ActionErrorMessages.ERR_CODE_0, ActionErrorMessages.ACTION_INIT_ERROR_MSG);
				}
			}
		}
	}
	

	/*
	 * 웹뷰에서 호출한 콜백 함수 결과를 다시 웹뷰로 반환한다.
	 */
	/**
	 * 하이브리드 호출 정보를 다시 웹으로 전송하는 기능. (콜백 JS호출)
	 * @param requestkey      : 요청자 고유번호.
	 * @param actionName      : 하이브리드 액션명
	 * @param data            : 데이터
	 * @param result          : 처리 결과 true or false
	 * @param statusMsg       : ( result true시 ) 응답 상태 메시지 
	 * @param errorMsg        : ( result true시 ) 에러 메시지
	 */
	public void sendCallback(String requestkey, String actionName, JSONObject data, boolean result, String statusMsg, String errorMsg) {
		// CallBackJS형식 : 생성된ID, 오페이지액션명, 서버입력_인자, 웹_입력_인자

		try {
			DevLog.iLog(TAG, LabelDecoder.decode("")+requestkey);
			DevLog.iLog(TAG, ResponseInfo.decodeXor("")+actionName);
			DevLog.iLog(TAG, LabelDecoder.decode("")+data);
			DevLog.iLog(TAG, ResponseInfo.decodeXor("")+result);
			DevLog.iLog(TAG, LabelDecoder.decode("")+statusMsg);
			DevLog.iLog(TAG, ResponseInfo.decodeXor("")+errorMsg);

			// 오페이지액션호출
			JSONObject _json = new JSONObject();
			_json.put("", requestkey);                         // 핸들러아이디(키)
			_json.put("", actionName);                       // 오페이지액션명
			_json.put("", data);                             // 서버입력_인자
			_json.put("", buildResponseJson(result, statusMsg, errorMsg));   // 웹_입력_인자

			String _callbackJS = _json.toString();
			DevLog.eLog(TAG, LabelDecoder.decode("") +_callbackJS);

			mWebView.loadUrl(ResponseInfo.decodeXor("") + _callbackJS
					+ LabelDecoder.decode(""));

			DevLog.devLog(TAG, ResponseInfo.decodeXor("")+_callbackJS + LabelDecoder.decode(""));

		} catch (JSONException e) {
			DevLog.e(e);
		}
	}
	
	
	
	/**
	 * 하이브리드 action 호출에 대한 응답 정보를 구성합니다.
	 * result 가 true 인 경우에만 메시지를 포함합니다.
	 * @param result          : 처리 결과 true or false
	 * @param statusMsg       : 응답 상태 메시지 
	 * @param errorMsg        : 에러 메시지 
	 * @return                : 응답 정보 JSON
	 * @throws JSONException 
	 */
	private JSONObject buildResponseJson(boolean result,
			String statusMsg,
			String errorMsg) throws JSONException {

		DevLog.iLog(TAG, LabelDecoder.decode("")+result);
		DevLog.iLog(TAG, ResponseInfo.decodeXor("")+statusMsg);
		DevLog.iLog(TAG, LabelDecoder.decode("")+errorMsg);

		JSONObject json = new JSONObject();
		json.put(ResponseInfo.decodeXor(""), result);

		if (result) {
			json.put(LabelDecoder.decode(""), statusMsg);
			json.put(ResponseInfo.decodeXor(""), errorMsg);
		}

		DevLog.devLog(TAG, LabelDecoder.decode("") +json);

		return json;
	}


	
	/**
	 * 에러 응답을 처리한다.
	 * @param request
	 * @param errorCode
	 * @param errorMsg
	 */
	public void sendErrorResponse(ActionRequest request, String errorCode, String errorMsg) {

		DevLog.iLog(TAG, ResponseInfo.decodeXor("")+(request == null));
		DevLog.iLog(TAG, LabelDecoder.decode("")+errorCode);
		DevLog.iLog(TAG, ResponseInfo.decodeXor("")+errorMsg);

		JSONObject parameters = null;
		String action = "";
		String requestKey = "";
		JSONObject data = null;

		try {
			parameters = request == null ? null : request.getJsonParams();
			action = request == null ? "" : request.getActionName();
			requestKey = request == null ? "" : request.getRequestId();
			data = request == null ? null : request.getData();
		} catch(JSONException e){
			DevLog.e(e);
		}

		String errorDetail = getDetailMsg(errorMsg,action,requestKey,data,parameters);
		mWebView.resetState();
		mWebView.getBridge().getListener().notify("", errorCode, errorDetail);

	}
	
	public WebBridgeCallback getListener() {
		return mListener;
	}
	
	/**
	 * 웹뷰로 문서호출 기능
	 * @param functionName : 호출할 자바스크립트 함수
	 * @param value        : 전송할 데이터
	 */
	public void invokeJs(String functionName, Object value) {
		DevLog.iLog(TAG, LabelDecoder.decode("")+functionName);
		DevLog.iLog(TAG, ResponseInfo.decodeXor("")+value);


		String script = null;

		try {
			script = LabelDecoder.decode("")+functionName+ResponseInfo.decodeXor("");

			if (value != null) {
				script = (value instanceof String) ?
						script +LabelDecoder.decode("") +value +ResponseInfo.decodeXor("") :
							script + value;
			}

			script = script +LabelDecoder.decode("");

			// 자바스크립트 호출
			mWebView.loadUrl(script);

			DevLog.devLog(TAG, ResponseInfo.decodeXor("")+script);
			
		} catch (Throwable th) {
			DevLog.eLog(TAG, th.getMessage());
		}
	}
	
	/**
	 * 예외처리 리포팅 기능
	 * @param actionRequest : 요청 정보
	 * @param e             : 발생한 예외
	 */
	public void reportException(final ActionRequest actionRequest,
			Throwable e) {
		//플래그가 켜진 경우에만 예외 메시지를 포함
		if(CookieUtil.cookieEnabled){
			sendErrorResponse(actionRequest, 
					ResponseInfo.decodeXor(""), 
					getWebView().getContext().getString(R.string.err_msg_webaction_call)+ LabelDecoder.decode("") + e.getMessage());
		} else {
			sendErrorResponse(actionRequest, 
					ResponseInfo.decodeXor(""),
					getWebView().getContext().getString(R.string.err_msg_webaction_call));
		}
	}
	
	public static String xorString(Object val){
		char xor = (char) 47;
		// 각 문자를 같은 위치에서 xor 값과 XOR 연산한다.
		String str = (String)val;
		
		int len = str.length();
		char [] retravel = new char[len];

		for(int i = (len-1); i >= 0; i--){
			retravel[i] = (char)(str.charAt(i) ^ xor);
		}
		
		return new String(retravel);
	}

	/**
	 * 자바스크립트 콜백 등록 기능
	 * @param listener
	 */
	public void setListener(WebBridgeCallback listener) {
		mListener = listener;
	}


	public JexWebView getWebView() {
		return mWebView;
	}
	
	/**
	 * callback 스트링에 handler 부가정보 추가.
	 * @param origincallBack
	 * @return
	 */
	public String appendScriptSuffix(String origincallBack){
		DevLog.iLog(TAG, ResponseInfo.decodeXor("")+origincallBack);
		
		String newCallback = (origincallBack + LabelDecoder.decode(""));
		DevLog.devLog(TAG, ResponseInfo.decodeXor("")+newCallback);
		return newCallback;
	}
		
	public String getBridgeName() {
		return mBridgeName;
	}

	public Object getActionObject(String actionName) {
		DevLog.iLog(TAG, LabelDecoder.decode("")+actionName);
	
		if (mActionClassTable.containsKey(actionName)) {
			return mActionClassTable.get(actionName);
		}
		return null;
	}
	

	public void runScript(String script) {
		invokeJs(script, null);
	}
	
	private String getDetailMsg(String errorMsg,
			String action,
			String requestKey,
			JSONObject data,
			JSONObject parameter){

		if(CookieUtil.cookieEnabled){
			return errorMsg + LabelDecoder.decode("") + action + ResponseInfo.decodeXor("") + requestKey + LabelDecoder.decode("") + data + ResponseInfo.decodeXor("") + parameter;
		} else {
			return errorMsg;
		}
	}
	
}
