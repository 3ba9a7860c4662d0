/*
 * Handles the result of a network request, and both outcomes first hide the handler's progress
 * view. A response starts the web activity with the stored extra, plus the response text when
 * there is one. An error is turned into text according to its kind: a timeout, a Volley error with
 * or without an HTTP reply, or any other object. That text is logged under MainFragment's log tag,
 * joined with a message looked up for the transaction code, and shown in a dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selrora.bizzeropay.web.ui.ZeroPayWebActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.internal.OnNetworkListener;

public class SendRequestWithHeadersCallback implements OnNetworkListener {
    public final NetworkResponseHandler handler;
    public final Context context;
    public final String extra;

    public SendRequestWithHeadersCallback(NetworkResponseHandler handler, Context context, String extra) {
        this.handler = handler;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public void onNetworkError(String tranCode, Object obj) {
        this.handler.progressView.hide();
        String errorString;
        if (obj instanceof VolleyError) {

            // TimeoutError is a subclass of VolleyError, so it is tested first inside this branch.
            // It gets a fixed text with no status code or body.
            if (obj instanceof TimeoutError)
                errorString = Unscrambler.unscramble((Object) "");
            else {
                VolleyError volleyError = (VolleyError) obj;
                // networkResponse is present only when the server replied. In that case the status
                // code and body are logged and the status code goes into the text, so a reply with
                // status 500 puts 500 into the message.
                if (volleyError.networkResponse != null) {
                    DevLog.eLog(MainFragment.getLogTag(handler.host), XorDecoder.xorDecode("") + volleyError.networkResponse.statusCode);
                    DevLog.eLog(MainFragment.getLogTag(handler.host), Unscrambler.unscramble((Object) "") + new String(volleyError.networkResponse.data));
                    errorString = XorDecoder.xorDecode("") + volleyError.networkResponse.statusCode + Unscrambler.unscramble((Object) "");
                } else {
                    // With no server reply, only the error's message and localized message are
                    // available for the log.
                    DevLog.eLog(MainFragment.getLogTag(handler.host), XorDecoder.xorDecode("") + volleyError.getMessage());
                    DevLog.eLog(MainFragment.getLogTag(handler.host), Unscrambler.unscramble((Object) "") + volleyError.getLocalizedMessage());
                    // When AppConfig.isEnabled() returns true, a fixed text is used. Otherwise the
                    // text wraps the error's own message.
                    errorString = AppConfig.isEnabled()?
                            XorDecoder.xorDecode("") : Unscrambler.unscramble((Object) "") + volleyError.getMessage() + XorDecoder.xorDecode("");
                }
            }
        } else {
            // Anything other than a VolleyError is logged and shown through its toString().
            DevLog.eLog(MainFragment.getLogTag(handler.host), Unscrambler.unscramble((Object) "") + obj.toString());
            errorString = obj.toString();
        }

        // The message looked up for the transaction code comes first, followed by a separator and
        // then the error text built above.
        String errorStr = NetworkRequester.getErrorMessage(context, tranCode, XorDecoder.xorDecode(""), "") + Unscrambler.unscramble((Object) "") + errorString;
        DevLog.eLog(MainFragment.getLogTag(handler.host), XorDecoder.xorDecode("") + errorStr);
        // The dialog receives the full text and a second string built from the transaction code.
        ErrorDialogs.showMessage(context, errorStr, tranCode + Unscrambler.unscramble((Object) "") +
                XorDecoder.xorDecode(""), null);
    }

    @Override
    public void onNetworkResponse(String tranCode, Object obj) {
        // The progress view is hidden before the web screen opens, so it does not stay up behind
        // the new activity.
        this.handler.progressView.hide();

        Intent intent = new Intent(context, ZeroPayWebActivity.class);
        intent.putExtra("", extra);
        // The response text is added only when a response object exists.
        if (obj != null) {
            intent.putExtra("", obj.toString());
        }
        context.startActivity(intent);
    }
}
