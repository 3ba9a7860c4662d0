/*
 * Shows JavaScript alert and confirm calls from the page as native dialogs through the JexWebView
 * given at construction, and sends prompts to WebView's default handling. For alerts and confirms,
 * returning true tells WebView the dialog is handled here, so the JsResult passed to each listener
 * is what must be confirmed or cancelled before the page resumes. Console messages are logged only
 * while CookieUtil.cookieEnabled is set.
 */
package com.brilalin.jex;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;

import unnamed.CookieUtil;
import unnamed.JsDialogClickListener;
import unnamed.ScreenBrightnessController;
import unnamed.DialogConfirmListener;

/**
 * 웹페이지 이벤트 리스너 WebChromeClient
 */
public class JexWebChromeClient extends WebChromeClient {

	private final String logTag = this.getClass().getSimpleName();

	/**
	 * Set only in the constructor; alert and confirm dereference it, so a null view makes those
	 * callbacks throw.
	 */
	private JexWebView webView;

	
	/**
	 * 웹 Alert
	 * @param view
	 * @param url
	 * @param message
	 * @param result
	 * @see android.webkit.WebChromeClient#onJsAlert(android.webkit.WebView, java.lang.String, java.lang.String, android.webkit.JsResult)
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+url);
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+message);

		// DialogConfirmListener receives the JsResult and a single OK label, so its click handling
		// decides when the page's alert call returns.
		webView.showDialog("", message, false, null, new DialogConfirmListener(this, result), webView.getContext().getString(android.R.string.ok));

		// Returning true stops WebView from showing its own alert dialog.
		return true;
	}

	/**
	 * 웹 Confirm
	 * @param view
	 * @param url
	 * @param message
	 * @param result
	 * @see android.webkit.WebChromeClient#onJsConfirm(android.webkit.WebView, java.lang.String, java.lang.String, android.webkit.JsResult)
	 */
	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+url);
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+message);

		// Two labels, OK then cancel, with JsDialogClickListener holding the result, so the page's
		// confirm call gets the user's choice.
		webView.showDialog("", message, false, null, new JsDialogClickListener(this, result)
				, webView.getContext().getString(android.R.string.ok), webView.getContext().getString(android.R.string.cancel));

		return true;
	}


	/**
	 * JexWebView 생성자
	 * @param webView
	 */
	public JexWebChromeClient(JexWebView webView) {
		// Only logs whether the view is null; a null view is still stored.
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+(webView == null));

		this.webView = webView;
	}

	
	/**
	 * 웹 prompt
	 * @param view
	 * @param url
	 * @param message
	 * @param defaultValue
	 * @param result
	 * @see android.webkit.WebChromeClient#onJsPrompt(android.webkit.WebView, java.lang.String, java.lang.String, java.lang.String, android.webkit.JsPromptResult)
	 */
	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+url);
		DevLog.iLog(logTag, ScreenBrightnessController.decodeString("")+message);

		// Calling super keeps WebView's default prompt behaviour.
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	
	/**
	 * Console 
	 * @param consoleMessage
	 * @see android.webkit.WebChromeClient#onConsoleMessage(android.webkit.ConsoleMessage)
	 */
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		if (CookieUtil.cookieEnabled) {
			DevLog.devLog(ScreenBrightnessController.decodeString("")
					, ScreenBrightnessController.decodeString("") + consoleMessage.sourceId() + ScreenBrightnessController.decodeString("")
					+ consoleMessage.lineNumber() + ScreenBrightnessController.decodeString("")
					+ consoleMessage.messageLevel().name() + ScreenBrightnessController.decodeString("")
					+ consoleMessage.message());
		}

		// Every message is reported as handled, whether or not the flag let it be logged.
		return true;
	}

}
