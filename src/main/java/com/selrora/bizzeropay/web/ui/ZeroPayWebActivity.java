/*
 * A web screen that, when a new intent arrives, reads a callback name, callback data and an info
 * code from the extras and runs that callback in the page through the web view's bridge. Back
 * presses go to the web view.
 */
package com.selrora.bizzeropay.web.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.selrora.bizzeropay.R;

import unnamed.ErrorDialogs;
import unnamed.ResponseData;
import unnamed.TxRecord;

public class ZeroPayWebActivity extends WebActivity {

	/** 인텐트로 전달받은 콜백과 데이터를 웹 브리지로 전달
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Intents without extras are ignored, and each missing extra stays an empty string.
		if( intent != null && intent.getExtras() != null ) {

			String callback = "";
			String callbackData = "";
			String infoCode = "";

			if (intent.hasExtra("EXTRA_WEB_CALLBACK")) {
				callback = intent.getStringExtra("EXTRA_WEB_CALLBACK");
			}

			if (intent.hasExtra("EXTRA_WEB_CALLBACK_DATA")) {
				callbackData = intent.getStringExtra("EXTRA_WEB_CALLBACK_DATA");
			}

			if (intent.hasExtra("EXTRA_WEB_INFO_CODE")) {
				infoCode = intent.getStringExtra("EXTRA_WEB_INFO_CODE");
			}

			// When the info code matches, the callback runs alone or with string data; data sent
			// without a callback shows an error dialog, and with neither nothing happens.
			if (infoCode != null && infoCode.equals(ResponseData.decodeText(""))) {

				if (!TextUtils.isEmpty(callback)) {
					if (TextUtils.isEmpty(callbackData)) {

						webContainer.getWebView().getBridge().runScript(callback);

					} else {

						webContainer.getWebView().getBridge().invokeJs(callback, callbackData);

					}

				} else if (!TextUtils.isEmpty(callbackData)) {

					ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data) + TxRecord.decodeString((Object) "") + "EXTRA_WEB_CALLBACK" + ResponseData.decodeText(""), null);

				}
			} else {

				if (TextUtils.isEmpty(callback)) {

					ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_data), null);

				} else {

					// Otherwise a missing callback shows the error dialog, and the data is passed
					// as the raw extra object, so extras that are not strings also reach the page.
					if (intent.hasExtra("EXTRA_WEB_CALLBACK_DATA")) {

						Object data = intent.getExtras().get("EXTRA_WEB_CALLBACK_DATA");

						webContainer.getWebView().getBridge().invokeJs(callback, data);

					} else {
						webContainer.getWebView().getBridge().runScript(callback);
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The activity's default back handling is not called, so the web view's back-key handler
		// alone decides what happens.
		webContainer.getWebView().handleBackKey();
	}

}
