/*
 * Transaction callback for the web view client that logs every result and event. When a result
 * arrives for action "zero_user_auth", it reads the native result and the callback URL from the
 * result and starts the PIN verification screen for a result. Other actions and all events are
 * only logged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.web.WebViewClient;
import com.brilalin.sws.log.DevLog;

public class WebEventHandler implements TxResultCallback {

    public final WebViewClient webViewClient;

    @Override
    public void onTxResult(Context context, String action, Object result) {
        DevLog.iLog(WebViewClient.getLogTag(webViewClient), SelectableItem.decodeString((Object) "") + action);
        DevLog.iLog(WebViewClient.getLogTag(webViewClient), ScreenBrightnessController.decodeString("") + result);

        // The literal comes first in equals, so a null action gives false instead of throwing.
        if ("zero_user_auth".equals(action)) {
            try {
                // Any failure while parsing the result or launching the screen is caught and shown
                // through ErrorDialogs with the exception.
                TxResponseReader reader = new TxResponseReader(result);
                String type = reader.getNativeResult();
                String data = reader.getCallbackUrl();

                Intent intent = new Intent(WebViewClient.getHost(webViewClient).getContext(), PinTranVerifyActivity.class);
                // The intent action is the string "8448", while the request code is 8448 + 2 =
                // 8450, and that is the code the host activity's result comes back under.
                intent.setAction(String.valueOf(8448));
                // The callback URL goes in EXTRA_WEB_CALLBACK and the native result in
                // EXTRA_WEB_CALLBACK_DATA, held in the locals data and type respectively.
                intent.putExtra("EXTRA_WEB_CALLBACK", data);
                intent.putExtra("EXTRA_WEB_CALLBACK_DATA", type);
                WebViewClient.getHost(webViewClient).getActivity().startActivityForResult(intent, 8448 + 2);
            } catch (Exception e) {
                ErrorDialogs.showError(context, e, null);
            }
        }
    }

    public WebEventHandler(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void onTxEvent(Context context, String callbackName, String event, Object data) {
        // Events are logged at error level and otherwise not handled.
        DevLog.eLog(WebViewClient.getLogTag(webViewClient), SelectableItem.decodeString((Object) "") + callbackName);
        DevLog.eLog(WebViewClient.getLogTag(webViewClient), ScreenBrightnessController.decodeString("") + event);
        DevLog.eLog(WebViewClient.getLogTag(webViewClient), SelectableItem.decodeString((Object) "") + data);
    }
}
