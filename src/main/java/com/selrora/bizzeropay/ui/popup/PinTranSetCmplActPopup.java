/*
 * Confirms that the transaction PIN is set and, when the device can use biometrics, asks whether
 * to register them. The confirm button either finishes at once or shows a two-button dialog with a
 * PinSetCompleteClickListener, which is given this popup and can reach finishActivity and
 * registerBiometric through the static helpers. Biometric registration reports back through
 * StatusCallback: onCancel sends the CFG_000004 config request, and its result in onTxResult
 * finishes the screen. onError shows the message and code in an alert.
 */
package com.selrora.bizzeropay.ui.popup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;

import unnamed.BiometricHelper;
import unnamed.CfgSendMessage;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PinSetCompleteClickListener;
import unnamed.ResponseBody2;
import unnamed.StatusCallback;
import unnamed.TxResultCallback;
import unnamed.AlertDialogFactory;

public class PinTranSetCmplActPopup extends BaseActivity implements View.OnClickListener, TxResultCallback, StatusCallback {

	// 외부 리스너 클래스에서 사용하는 접근 메서드
	public static void callFinishActivity(PinTranSetCmplActPopup popup) {
		popup.finishActivity();
	}

	public static void callRegisterBiometric(PinTranSetCmplActPopup popup) {
		popup.registerBiometric();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pupup_pin_tran_set_cmpl);
		setupTitleBarDefault(R.id.comm_title_bar);

		// 완료 버튼
		findViewById(R.id.btn_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_confirm: {
				// VERSION_CODES.M is API 23, and because of the short-circuit BiometricHelper is
				// asked only on API 23 or higher.
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M
						|| !BiometricHelper.getInstance(this).isAvailable()) {
					finishActivity();
				} else {
					// Dialog(생체 정보 이용 등록 여부 안내)
					AlertDialogFactory.showDialogWithButtons(this, getString(R.string.title_confirm_reg_bio)
							, getString(R.string.msg_confirm_reg_bio)
							, new PinSetCompleteClickListener(this)
							, getString(R.string.btn_setting_bio)
							, getString(R.string.btn_not_use));
				}

				break;
			}
			default:
				super.onClick(v);
		}
	}

	private void finishActivity() {
		finish();
	}

	/**
	 * Request CFG_000004
	 */
	private void requestConfig() {
		try {
			CfgSendMessage sendMessage = new CfgSendMessage();
			sendMessage.setOptionKeyFlag(true);

			NetworkRequester requester = new NetworkRequester(this, this);
			// The reply comes back to this object's onTxResult, which finishes the screen for
			// CFG_000004; onTxEvent ignores failures.
			requester.request("CFG_000004", sendMessage,true);

		} catch (Exception e) {
			ErrorDialogs.showErrorWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
		}
	}


	/* Class : TxResultCallback Impl Start */
	@Override
	public void onTxEvent(Context context, String reqNo, String errorCode, Object result) {
	}

	@Override
	public void onTxResult(Context context, String reqNo, Object result) {

		if ("CFG_000004".equals(reqNo)) {
			// 완료
			finishActivity();
		}
	}

	@Override
	public void onCancel() {
		// Cancelling biometric setup still sends the config request, so the screen closes once the
		// request answers; onComplete does nothing.
		requestConfig();
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onError(int code, String msg) {
		// The alert text is msg, a decoded separator, the numeric code and a decoded suffix; the
		// screen stays open.
		String errorMessage = msg + AlertDialogFactory.decode("") + code + ResponseBody2.decodeText("");
		AlertDialogFactory.showAlert(this, errorMessage);
	}

	private void registerBiometric() {
		// This activity is both the host and the StatusCallback, so the outcome comes back in
		// onCancel, onComplete or onError.
		BiometricHelper.getInstance(this).authenticateActivity(this, this);
	}
}
