/*
 * Times each page load of a JexWebView and turns failures into an error dialog. onPageStarted
 * resets remainTime to CookieUtil.timeoutMillis and starts a one-second repeating timer that runs
 * a WebClientTimerTask bound to this client. onPageFinished and onReceivedError cancel that timer.
 * The static helpers let the task read and lower remainTime, stop the timer and raise the dialog
 * from outside the instance.
 */
package com.brilalin.jex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;

import java.util.Timer;

import unnamed.CookieUtil;
import unnamed.ErrorDialogRunnable;
import unnamed.WebClientTimerTask;

/**
 * 하이브리드 웹뷰 WebViewClient
 * 페이지 로딩이 시작되면 세션 타이머(CookieUtil.timeoutMillis)를 돌리고,
 * 제한 시간 안에 끝나지 않거나 오류가 나면 오류 다이얼로그를 표시한다.
 */
public class JexWebClient extends WebViewClient {

	public final String logTag = this.getClass().getSimpleName();

	public final JexWebView webView;

	/**
	 * Null whenever no load is being timed; it is only replaced or cleared under the instance
	 * lock.
	 */
	private Timer timer;

	private long remainTime;

	public JexWebClient(JexWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		DevLog.iLog(logTag, url);
		super.onPageStarted(view, url, favicon);
		startTimer();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		DevLog.iLog(logTag, url);
		super.onPageFinished(view, url);
		cancelTimer();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		cancelTimer();
		showError(failingUrl, errorCode, description);
	}

	private synchronized void startTimer() {
		// Cancelling first means a second onPageStarted never leaves an older timer running beside
		// the new one.
		cancelTimer();
		remainTime = CookieUtil.timeoutMillis;
		timer = new Timer();
		// The first run comes after one second and then once a second, on the Timer's own thread
		// rather than the UI thread.
		timer.schedule(new WebClientTimerTask(this), 1000L, 1000L);
	}

	private synchronized void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	private void showError(String failingUrl, int errorCode, String description) {
		Activity activity = webView.getActivity();
		// getActivity returns null when no Activity is found in the context chain; the error is
		// then dropped.
		if (activity != null) {
			// Posting to the UI thread lets showError be called from any thread, including the
			// Timer thread.
			activity.runOnUiThread(new ErrorDialogRunnable(webView, String.valueOf(errorCode), description, failingUrl, activity));
		}
	}

	public static long getRemainTime(JexWebClient client) {
		return client.remainTime;
	}

	public static void decreaseRemainTime(JexWebClient client, long millis) {
		client.remainTime -= millis;
	}

	public static void stopTimer(JexWebClient client) {
		client.cancelTimer();
	}

	public static void sendTimeoutError(JexWebClient client, String failingUrl, int errorCode, String description) {
		client.showError(failingUrl, errorCode, description);
	}
}
