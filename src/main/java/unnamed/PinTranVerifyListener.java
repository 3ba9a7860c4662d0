/*
 * Handles the results of PIN transaction verification. On cancel it sends a CFG_000004 config
 * request with the option key flag set to true, through NetworkRequester with a BioAuthCallback.
 * It then finishes the activity with a true result. Errors are shown as a toast that joins the
 * message with the code.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;

public class PinTranVerifyListener implements StatusCallback {
		public final PinTranVerifyActivity activity;
		public final Context context;

		@Override
		public void onCancel() {
			try {
				/* Tx파라미터 셋팅 */
				CfgSendMessage txMessage = new CfgSendMessage();
				// The flag is set before the request is built, so it is part of the payload that
				// is sent.
				txMessage.setOptionKeyFlag(true);

				/* 서비스 요청 처리 */
				new NetworkRequester(context, new BioAuthCallback(this)).request("CFG_000004", txMessage, true);
			} catch (Exception e) {
				// A failure while building or sending the request shows an error dialog with the
				// network-request message. Control still falls through to finish the activity.
				ErrorDialogs.showErrorWithTitle(context, e, activity.getString(R.string.err_msg_tran_network_request), null);
			}

			// This runs on both the success and the exception path, right after request() returns
			// or the dialog is shown. The activity's own intent is passed back as the result data.
			activity.finishWithResult(true, activity.getIntent());
		}

		@Override
		public void onError(int code, String message) {
			// The toast text is the message, then a separator from TextCodec, then the numeric
			// code, then a suffix from LabelCodec.
			ToastUtil.show(activity, message + TextCodec.decode((Object) "") + code + LabelCodec.decode((Object) ""));
		}

		public PinTranVerifyListener(PinTranVerifyActivity activity, Context context) {
			this.activity = activity;
			this.context = context;
		}

		@Override
		public void onComplete() { }
}
