/*
 * Handles messages on the thread whose looper this handler was created with. Message what 1000
 * carries a session ID and token, which are passed to the loader's callback. Any other what is
 * treated as an error: its code becomes a user message posted back through the loader. In both
 * paths an open progress dialog is dismissed first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selrora.bizzeropay.R;

/**
 * 네트워크 에러 핸들러
 *
 */
public class NetworkErrorHandler extends Handler {

    public final ProgressLoader owner;

    public NetworkErrorHandler(ProgressLoader loader) {
        this.owner = loader;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        if (message.what == 1000) {
            if (ProgressLoader.getProgressDialog(this.owner) != null && ProgressLoader.getProgressDialog(this.owner).isShowing())
                ProgressLoader.getProgressDialog(this.owner).dismiss();

            Bundle bundle = message.getData();
            String sessionID = bundle.getString("SESSION_ID");
            String tokenValue = bundle.getString("TOKKEN_VALUE");

            ProgressLoader.getCallback(this.owner).onValuesChanged(sessionID, tokenValue);
        } else {
            if (ProgressLoader.getProgressDialog(this.owner) != null && ProgressLoader.getProgressDialog(this.owner).isShowing()) {
                ProgressLoader.getProgressDialog(this.owner).dismiss();
            }

            // The bundle must contain ERROR_RESULT_CODE, because isEmpty is called on the value
            // straight away.
            String errorResultCode = message.getData().getString("ERROR_RESULT_CODE");
            String errorMessage = null;
            // Empty codes and codes without the decoded prefix are looked up through translateFor.
            // Without a translation, the generic network text plus the raw code is used; with one,
            // the translated text and code are combined. Codes with the prefix skip translation.
            if (errorResultCode.isEmpty() || !errorResultCode.startsWith(ScreenBrightnessController.decodeString(""))) {
                String translatedMessage = ProgressLoader.translateFor(this.owner, errorResultCode);
                if (TextUtils.isEmpty(translatedMessage)) {
                    errorMessage = ProgressLoader.getActivity(this.owner).getString(R.string.err_msg_network_appiron) + ResponseInfo.decodeXor("") + errorResultCode + ScreenBrightnessController.decodeString("");
                } else {
                    errorMessage = ProgressLoader.getActivity(this.owner).getString(R.string.err_msg_appiron) + ResponseInfo.decodeXor("") + translatedMessage + ScreenBrightnessController.decodeString("") + errorResultCode + ResponseInfo.decodeXor("");
                }
            } else {
                errorMessage = ProgressLoader.getActivity(this.owner).getString(R.string.err_msg_network_appiron) + ResponseInfo.decodeXor("") + errorResultCode + ScreenBrightnessController.decodeString("");
            }
            ProgressLoader.postMessage(this.owner, errorMessage);
        }
    }
}
