/*
 * Polls the server for the result of one payment, identified by a transaction date and sequence
 * taken from the launching intent, and shows a row of five progress dots while it waits. A Timer
 * runs from onResume to onPause, and on each tick it runs a PayResultCheckTask that is given this
 * activity, a NetworkRequester and this callback. Replies with request number ZERO_000007 come
 * back to onTxEvent and onTxResult. An error event stops polling and shows a message. An empty
 * processing status stops polling and shows a network-error dialog. When isEmptyResult() is true,
 * WebActivity opens on a completion URL built from the session plus the two transaction values.
 * The static helpers let the task and listener classes read private state and call private steps.
 */
package com.selrora.bizzeropay.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;

import java.util.Timer;

import unnamed.ClosePopupListener;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PayResultCheckTask;
import unnamed.PopupDismissListener;
import unnamed.ProgressDotRunnable;
import unnamed.StringCipher;
import unnamed.StringDecoder;
import unnamed.TxRequest2;
import unnamed.TxResultCallback;
import unnamed.AlertDialogFactory;
import unnamed.UpdateManager;

public class PayResChkActPopup extends BaseActivity implements TxResultCallback{

	/* Progress */
	private ViewGroup progressContainer;
	/**
	 * Fixed number of dots that setupProgressDots builds; each dot's tag is its index, 0 to 4.
	 */
	private final int dotCount = 5;
	/**
	 * Index of the active dot; -1 means none, so the advanceProgress call right after setup makes
	 * it 0.
	 */
	private int currentStep = -1;

	private String payTranDt 	= null;
	private String payTranSeq 	= null;

	/**
	 * Non-null only while polling runs; stopPolling sets it back to null so the next startPolling
	 * makes a new Timer.
	 */
	private Timer timer;

	/**
	 * Removes the old dot views before inflating new ones, so a repeat call still leaves exactly
	 * five dots, then resets the step and advances once to the first dot.
	 */
	private void setupProgressDots() {
		progressContainer = (ViewGroup) findViewById(R.id.ll_progress_container);
		progressContainer.removeAllViews();

		for (int i = 0; i < dotCount; i++) {
			View dot = View.inflate(this, R.layout.item_progress_dot, null);
			dot.setTag(i);
			ImageView iv = (ImageView) dot.findViewById(R.id.iv_progress_dot);
			iv.setBackgroundResource(R.drawable.shape_item_progress_dot);
			progressContainer.addView(dot);
		}
		currentStep = -1;
		advanceProgress();
	}

	private void initProgress() {
		setupProgressDots();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// UI 설정
		setContentView(R.layout.activity_pupup_pay_res_chk);

		// Handle data
		handleIntent();

		initProgress();

	}

	private void handleIntent() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if(bundle != null) {
			if(bundle.containsKey("EXTRA_PAY_TRAN_DT")) {
				payTranDt = bundle.getString("EXTRA_PAY_TRAN_DT");
			}
			if(bundle.containsKey("EXTRA_PAY_TRAN_SEQ")) {
				payTranSeq = bundle.getString("EXTRA_PAY_TRAN_SEQ");
			}
		}

		// Both values are needed for the result URL; if one is missing a message is shown, but
		// onCreate still goes on to build the progress dots.
		if(TextUtils.isEmpty(payTranDt)) {
			ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_not_pay_data)+StringDecoder.decode("")+getString(R.string.err_msg_data), null);
			return;
		} else if(TextUtils.isEmpty(payTranSeq)) {
			ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data)+StringCipher.decode("")+getString(R.string.err_msg_not_pay_data), null);
			return;
		}

	}


	/* 타이머 처리 */
	private void startPolling() {

		NetworkRequester networkRequester = new NetworkRequester(this, this);
		PayResultCheckTask timerTask = new PayResultCheckTask(this, networkRequester, this);

		// Cancelling any earlier Timer first means a repeated onResume never leaves two tasks
		// polling at once; a cancelled java.util.Timer can't be reused, so a new one is created.
		stopPolling(); // 혹시 이미 동작중이면 중지
		timer = new Timer();
		// The first check runs 3 s after resume and later ones run every 3 s, e.g. at 3, 6 and 9
		// seconds.
		timer.scheduleAtFixedRate(timerTask, 3000, 3000);
	}

	private void stopPolling() {
		if (timer != null) {
			timer.purge();
			timer.cancel();
			timer = null;
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		startPolling();
	}

	@Override
	public void onPause() {
		super.onPause();
		// No checks run while the popup is paused; onResume starts again with a fresh Timer and a
		// new task.
		stopPolling();
	}

	private void advanceProgress() {
		currentStep++;
		// runOnUiThread lets this be called from a thread other than the UI thread, such as the
		// Timer's, while ProgressDotRunnable changes the dot views.
		runOnUiThread(new ProgressDotRunnable(this));
	}

	// 외부 작업/리스너 클래스에서 사용하는 접근 메서드
	public static void callAdvanceProgress(PayResChkActPopup popup) {
		popup.advanceProgress();
	}

	public static String getPayTranSeq(PayResChkActPopup popup) {
		return popup.payTranSeq;
	}

	public static void callStopPolling(PayResChkActPopup popup) {
		popup.stopPolling();
	}

	public static int getCurrentStep(PayResChkActPopup popup) {
		return popup.currentStep;
	}

	public static ViewGroup getProgressContainer(PayResChkActPopup popup) {
		return popup.progressContainer;
	}

	public static String getPayTranDt(PayResChkActPopup popup) {
		return popup.payTranDt;
	}

	public static void callSetupProgressDots(PayResChkActPopup popup) {
		popup.setupProgressDots();
	}



	/* Class : TxResultCallback Impl Start */
	@Override
	public void onTxEvent(Context context, String reqNo, String errorCode, Object result) {
		// Only ZERO_000007 events are handled; events for any other request number are ignored.
		if ("ZERO_000007".equals(reqNo)) {
			// task 중지 처리
			stopPolling();

			String errorMsg = NetworkRequester.getErrorMessage(this, reqNo, errorCode, result);
			// One particular error code swaps in the access-path message; any other code shows the
			// requester's message for that code.
			ErrorDialogs.showMessage(this, errorCode.equals(StringCipher.decode(""))?getString(R.string.err_access_path):errorMsg, errorCode, new PopupDismissListener(this));
		}
	}

	@Override
	public void onTxResult(Context context, String reqNo, Object result) {
		if ("ZERO_000007".equals(reqNo)) {
			try {
				TxRequest2 txRequest2 = new TxRequest2(result);
				// An empty processing status is handled as a failed check: polling stops and the
				// single-button dialog closes through ClosePopupListener.
				if(TextUtils.isEmpty(txRequest2.getProcStatus())) {
					stopPolling();
					AlertDialogFactory.showSingleButtonDialog(this, this.getString(R.string.err_tran_network_default_msg),new ClosePopupListener(this));
					return;
				}

				// When isEmptyResult() is false nothing happens here, and the Timer keeps polling.
				if(txRequest2.isEmptyResult()) {

					String webUrl = "";
					// If any step of building the URL throws, the exception is logged and
					// WebActivity still starts with what was built so far, or with an empty URL.
					try {
						// WEB URL
						webUrl = UpdateManager.getInstance().getSession().getPinInfo().getZeroCmplUrl();
						webUrl += StringDecoder.decode("") + payTranDt;
						webUrl += StringCipher.decode("") + payTranSeq;
						webUrl += StringDecoder.decode("");
					} catch (Exception e) {
						ErrorDialogs.logException(e);
					}

					/* Intent (웹) */
					Intent intent = new Intent(this, WebActivity.class);
					intent.putExtra("EXTRA_WEB_VIEW_URL", webUrl);
					startActivity(intent);
				}

			} catch (Exception e) {
				// Any exception while parsing or handling the reply, including one from the
				// TxRequest2 constructor, is shown as an error dialog and polling goes on.
				ErrorDialogs.showError(this, e, null);
			}
		}
	}

	/* Class : TxResultCallback Impl End */
}
