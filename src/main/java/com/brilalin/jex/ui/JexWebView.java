package com.brilalin.jex.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brilalin.jex.JexWebChromeClient;
import com.brilalin.jex.JexWebClient;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.ui.DlgAlert;

import unnamed.CookieUtil;

/**
 * 하이브리드 웹뷰
 * 웹 브릿지(WebActionBridge)를 자바스크립트 인터페이스로 등록하고,
 * 페이지 로딩 타이머(JexWebClient)와 자바스크립트 다이얼로그(JexWebChromeClient)를 사용한다.
 */
public class JexWebView extends WebView {

	private final String logTag = this.getClass().getSimpleName();

	private WebActionBridge mBridge;

	private JexWebClient mWebClient;

	private AlertDialog mDialog;

	@SuppressLint("SetJavaScriptEnabled")
	public JexWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		CookieUtil.enableCookies(this);

		mBridge = new WebActionBridge(this);
		addJavascriptInterface(mBridge, mBridge.getBridgeName());

		mWebClient = new JexWebClient(this);
		setWebViewClient(mWebClient);
		setWebChromeClient(new JexWebChromeClient(this));
	}

	public WebActionBridge getBridge() {
		return mBridge;
	}

	/**
	 * 웹뷰를 담고 있는 액티비티
	 */
	public Activity getActivity() {
		Context context = getContext();
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/**
	 * 네이티브 다이얼로그 표시
	 * @param title      : 제목
	 * @param message    : 메시지
	 * @param cancelable : 취소 가능 여부
	 * @param view       : 다이얼로그 내용 뷰 (없으면 null)
	 * @param listener   : 버튼 리스너
	 * @param buttons    : 확인 [, 취소] 버튼 문구
	 */
	public AlertDialog showDialog(String title, String message, boolean cancelable, View view,
			DialogInterface.OnClickListener listener, String... buttons) {
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			DevLog.eLog(logTag, message);
			return null;
		}

		AlertDialog.Builder builder = DlgAlert.getDialogCreate(activity);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(cancelable);
		if (view != null) {
			builder.setView(view);
		}
		if (buttons.length >= 1) {
			builder.setPositiveButton(buttons[0], listener);
		}
		if (buttons.length >= 2) {
			builder.setNegativeButton(buttons[1], listener);
		}
		mDialog = builder.show();
		return mDialog;
	}

	/**
	 * 웹뷰 상태 초기화 : 표시 중인 다이얼로그를 닫고 페이지 로딩 타이머를 멈춘다.
	 */
	public void resetState() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		mDialog = null;
		JexWebClient.stopTimer(mWebClient);
	}

	/**
	 * 페이지 오류 다이얼로그 확인 : 이전 페이지로, 없으면 화면 종료
	 */
	public void onConfirm() {
		if (canGoBack()) {
			goBack();
		} else if (getActivity() != null) {
			getActivity().finish();
		}
	}

	/**
	 * 뒤로 키 처리 : 웹 이전 페이지로, 없으면 화면 종료
	 */
	public void handleBackKey() {
		onConfirm();
	}

	/**
	 * 웹뷰를 닫는다 (로딩 중지 후 화면 종료)
	 */
	public void close() {
		JexWebClient.stopTimer(mWebClient);
		stopLoading();
		if (getActivity() != null) {
			getActivity().finish();
		}
	}
}
