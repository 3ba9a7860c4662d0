/*
 * Handles numbered requests from a web page: each public method named by a code takes an
 * ActionRequest, reads fields from its JSON data, and acts on the hosting activity, the web view,
 * stored preferences or the KakaoLink SDK. Results go back to the page by calling a named
 * JavaScript callback through the shared bridge mBridge. Some codes are not handled here and are
 * passed unchanged to the bridge's listener. The static getters let the anonymous dialog listeners
 * reach the inherited bridge.
 */
package com.selrora.bizzeropay.web.action;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.register.RegisterActViews;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;
import com.brilalin.smart.kakao.link.KakaoLinkBuilder;
import com.brilalin.smart.kakao.link.data.KakaoLinkData;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PagingHelper;
import unnamed.ActionRequest;
import unnamed.StatusResponse;

public class AppDefaultAction extends JexBaseWebAction {

	public AppDefaultAction(WebActionBridge bridge) {
		super(bridge);
	}

	public void _5000_(ActionRequest res) throws JSONException {
		JSONObject jsonObject = res.getData();
		// getString throws JSONException when the field is absent, so a request without a URL
		// starts nothing.
		String url = jsonObject.getString(RegisterActViews.decodeString(""));
		Intent intent = new Intent(PagingHelper.decode(""), Uri.parse(url));
		getWebView().getActivity().startActivity(intent);
	}

	/**
	 * 전달받은 값으로 인텐트를 만들어 외부 액티비티 호출
	 */
	public void _3003_(ActionRequest res) throws JSONException {
		Activity activity = getWebView().getActivity();
		String target = res.getData().optString(RegisterActViews.decodeString(""));
		String body = res.getData().optString(PagingHelper.decode(""));
		// optString returns an empty string for a missing field, so a request without a body shows
		// the error toast; otherwise the target is appended to a prefix to form the intent's data
		// URI and the body is sent as an extra.
		if( !TextUtils.isEmpty(body) ) {
			Intent intent = new Intent(RegisterActViews.decodeString(""), Uri.parse(PagingHelper.decode("") + target));
			intent.putExtra(RegisterActViews.decodeString(""), body);
			activity.startActivity(intent);
			return;
		}
		Toast.makeText(activity, activity.getString(R.string.err_msg_data), Toast.LENGTH_SHORT).show();
	}

	/**
	 * 페이지 리로드
	 */
	public void _1000_(ActionRequest res) throws JSONException {
		getWebView().reload();
	}

	/**
	 * 로컬 데이터 항목 저장
	 */
	public void _8000_(ActionRequest res) throws JSONException {
		JSONObject jsonObject = res.getData();
		String key = jsonObject.getString(PagingHelper.decode(""));
		String val = jsonObject.getString(RegisterActViews.decodeString(""));
		PreferenceDelegator pref = PreferenceDelegator.getInstance(getWebView().getActivity());
		// Both key and value are required, because getString throws if either field is absent, and
		// the value is stored as a string.
		pref.put(key, val.toString());
	}

	/**
	 * 로컬 데이터 항목 읽어오기
	 */
	public void _8001_(ActionRequest res) throws JSONException {
		JSONObject jsonObject = res.getData();
		String key = jsonObject.getString(RegisterActViews.decodeString(""));
		String callback = jsonObject.getString(PagingHelper.decode(""));

		PreferenceDelegator pref = PreferenceDelegator.getInstance(getWebView().getActivity());
		
		Object obj = pref.get(key);
		String result;
		// When get returns null for the key, the page's callback receives an empty string, so it
		// always gets a string result.
		if( obj != null ) {
			result = obj.toString();
		} else {
			result = "";
		}
        mBridge.invokeJs(callback, result);
	}

	/**
	 * 웹뷰를 닫고 안드로이드 액티비티 종료
	 */
	public void _3000_(ActionRequest res) throws JSONException {
		Activity activity = getWebView().getActivity();
		// The web view is closed first; the app exit runs only when the host is a BaseActivity,
		// and any other host stays open.
		getWebView().close();
		if( activity instanceof BaseActivity ) {
			((BaseActivity) activity).exitApp();
		}
	}

	/**
	 * 뒤로 이벤트 호출
	 */
	public void _1001_(ActionRequest res) throws JSONException {
		getWebView().goBack();
	}

	/**
	 * 확인/취소 다이얼로그 표시 후 선택된 버튼의 콜백 처리
	 */
	public void _4002_(ActionRequest res) throws JSONException {
		JSONObject jo = res.getData();
		String message = jo.getString(RegisterActViews.decodeString(""));
		String cancelCallback = jo.getString(PagingHelper.decode(""));
		final String callback = jo.getString(RegisterActViews.decodeString(""));
		// Only the result is optional: if it is absent, both callbacks receive an empty string,
		// while the message and both callback names must be present.
		final String result = jo.optString(PagingHelper.decode(""));
                
		getWebView().showDialog("", message, false, null, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				// The OK button runs the confirm callback and Cancel runs the cancel callback,
				// each with the same result; any other button position runs nothing. Both getters
				// return the same mBridge.
				if (position == DialogInterface.BUTTON1) {
					getCallbackBridge(AppDefaultAction.this).invokeJs(callback, result);
				} else if (position == DialogInterface.BUTTON2) {
					getParamBridge(AppDefaultAction.this).invokeJs(cancelCallback, result);
				}
			}
		}, getWebView().getContext().getString(android.R.string.ok), getWebView().getContext().getString(android.R.string.cancel));
	}

	/**
	 * 안드로이드 확인 다이얼로그 표시 후 콜백 처리
	 */
	public void _4001_(ActionRequest res) throws JSONException {
		JSONObject jsonObject = res.getData();
		String message = jsonObject.getString(PagingHelper.decode(""));
		String callback = jsonObject.getString(RegisterActViews.decodeString(""));
		final String result = jsonObject.optString(PagingHelper.decode(""));
		getWebView().showDialog("", message, false, null, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				// The dialog has only an OK button, so this callback runs with the optional result
				// whenever the listener fires.
				getBridgeOf(AppDefaultAction.this).invokeJs(callback, result);
			}
		}, getWebView().getContext().getString(android.R.string.ok));
	}

	public void _6000_(ActionRequest res) throws JSONException {
		Activity activity = getWebView().getActivity();
		// The request does nothing unless the host is a BaseActivity.
		if ( activity instanceof BaseActivity ){
			((BaseActivity) activity).startMainActivity("", null);
		}

	}

	/**
	 * 카카오 링크를 전송한다.
	 */
	public void _3004_(ActionRequest res) throws JSONException {

		try {
			JSONObject jo = res.getData();
			// toString(2) logs the request data pretty-printed with two-space indentation.
			DevLog.eLog(PagingHelper.decode(""), RegisterActViews.decodeString("") + jo.toString(2));

			String content = jo.optString(PagingHelper.decode(""));	    //카카오링크의 컨텐츠
			String title = jo.optString(RegisterActViews.decodeString(""));                     //카카오링크 컨텐츠의 타이틀
			String description = jo.optString(PagingHelper.decode(""));  //카카오링크 컨텐츠의 디스크립션

			KakaoLinkBuilder kakaoLinkBuilder = new KakaoLinkBuilder();

			// Buttons are built only when the array is present. An entry without a nested
			// parameter object is skipped. A URL takes precedence over a query string, so an entry
			// with both becomes a URL button, and an entry with neither still adds a button with
			// empty link data.
			if (jo.has(RegisterActViews.decodeString(""))) {
				JSONArray array = jo.getJSONArray(PagingHelper.decode(""));
				if ( array.length() != 0) {
					for (int i = 0; i < array.length(); i++) {
						JSONObject json = array.getJSONObject(i);
						String label = json.optString(RegisterActViews.decodeString(""));
						JSONObject appParam = json.optJSONObject(PagingHelper.decode(""));

						if (appParam != null) {
							String url = appParam.optString(RegisterActViews.decodeString(""));
							String query_string = appParam.optString(PagingHelper.decode(""));

							KakaoLinkData kakaoLinkData = new KakaoLinkData();

							if( !TextUtils.isEmpty(url) ) {
								kakaoLinkData.setUrl(url, url);
							} else if( !TextUtils.isEmpty(query_string) ) {
								kakaoLinkData.setAppParams(query_string, query_string);
							}

							kakaoLinkBuilder.addButton(label, kakaoLinkData);
						}
					}
				}
			}

			JSONObject link = jo.optJSONObject(RegisterActViews.decodeString(""));   //카카오링크 연결 정보
			KakaoLinkData kakaoLinkData = new KakaoLinkData();

			// The content's link uses the same precedence, URL first and then app parameters; when
			// the link object is missing, the content gets empty link data.
			if (link != null) {
				String android_url = link.optString(PagingHelper.decode(""));
				String android_app_param = link.optString(RegisterActViews.decodeString(""));

				if( !TextUtils.isEmpty(android_url) ) {
					kakaoLinkData.setUrl(android_url, android_url);
				} else if( !TextUtils.isEmpty(android_app_param) ) {
					kakaoLinkData.setAppParams(android_app_param, android_app_param);
				}
			}

			kakaoLinkBuilder.addContent(title, description, content, kakaoLinkData);

			kakaoLinkBuilder.sendMessage(getWebView().getActivity(), new ResponseCallback<KakaoLinkResponse>() {
				@Override
				public void onFailure(ErrorResult errorResult) {
					// A failed send shows a toast built from the SDK's error message and code,
					// while a successful send does nothing further.
					Toast.makeText(getWebView().getActivity(), errorResult.getErrorMessage() + RegisterActViews.decodeString("") + errorResult.getErrorCode() + StatusResponse.decodeText((Object) ""), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onSuccess(KakaoLinkResponse result) {

				}
			});



		} catch (Exception ex) {
			// Any exception from parsing, building or sending is caught here and only its stack
			// trace is printed, so the page receives no reply.
			ex.printStackTrace();
		}

	}

	/**
	 * This code and the four below are forwarded as-is to the bridge's listener, which decides how
	 * to handle them.
	 */
	public void _3005_(ActionRequest response) throws JSONException {
		mBridge.getListener().handleRequest(response);
	}

	public void _7000_(ActionRequest response) throws JSONException{
		mBridge.getListener().handleRequest(response);
	}

	public void _6002_(ActionRequest response) throws JSONException{
		mBridge.getListener().handleRequest(response);
	}

	public void _4000_(ActionRequest response) throws JSONException{
		mBridge.getListener().handleRequest(response);
	}

	public void _5002_(ActionRequest response) throws JSONException{
		mBridge.getListener().handleRequest(response);
	}

	/**
	 * All three bridge getters return the same mBridge instance.
	 */
	public static WebActionBridge getCallbackBridge(AppDefaultAction appDefaultAction) {
		return appDefaultAction.mBridge;
	}
	public static WebActionBridge getParamBridge(AppDefaultAction appDefaultAction) {
		return appDefaultAction.mBridge;
	}
	public static WebActionBridge getBridgeOf(AppDefaultAction appDefaultAction) {
		return appDefaultAction.mBridge;
	}
	public static JexWebView getWebViewOf(AppDefaultAction appDefaultAction) {
		return appDefaultAction.getWebView();
	}
}
