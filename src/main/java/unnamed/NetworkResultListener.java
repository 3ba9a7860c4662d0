/*
 * Network callback for a request started from the main screen, and either outcome first hides the
 * owner's progress view. A response opens the web activity with the URL and, when present, the
 * response text as extras. An error is turned into readable text according to its type, logged,
 * and shown through ErrorDialogs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selrora.bizzeropay.ui.brand.model.RecentData;
import com.selrora.bizzeropay.web.ui.ZeroPayWebActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.internal.OnNetworkListener;

public class NetworkResultListener
        implements OnNetworkListener
{
    public final NetworkResponseHandler owner;
    public final Context context;
    public final String url;

    @Override
    public void onNetworkError(String tranCode, Object errorObject)
    {
        // Hidden first so the spinner stops whichever branch below runs.
        this.owner.progressView.hideLoading();
        String errorText;
        if (errorObject instanceof VolleyError)
        {
            // Timeouts get a fixed text. They are checked before the generic VolleyError handling
            // because TimeoutError is a subclass of VolleyError.
            if (errorObject instanceof TimeoutError)
            {
                errorText = RecentData.xorDecode("");
            }
            else
            {
                VolleyError error = (VolleyError)errorObject;
                // When the server answered, its HTTP status and body are logged and the status
                // code, for example 500, goes into the text. With no response, only the exception
                // message is available.
                if (error.networkResponse != null)
                {
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), TextCipher.decode((Object)"") + error.networkResponse.statusCode);
                    // new String(byte[]) decodes the body with the platform default charset.
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), RecentData.xorDecode("") + new String(error.networkResponse.data));
                    errorText = TextCipher.decode((Object)"") + error.networkResponse.statusCode + RecentData.xorDecode("");
                }
                else
                {
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), TextCipher.decode((Object)"") + error.getMessage());
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), RecentData.xorDecode("") + error.getLocalizedMessage());
                    // Debug builds get a fixed text here, while release builds get one that embeds
                    // error.getMessage().
                    errorText = AppConfig.isDebug() ? TextCipher.decode((Object)"")
                            : RecentData.xorDecode("") + error.getMessage() + TextCipher.decode((Object)"");
                }
            }
        }
        else
        {
            // Errors that are not Volley errors are shown by their toString().
            DevLog.eLog(MainFragment.getLogTag(this.owner.host), RecentData.xorDecode("") + errorObject.toString());
            errorText = errorObject.toString();
        }
        // The final message puts an error text looked up by tranCode in front of the detail built
        // above.
        String message = NetworkRequester.getErrorMessage(this.context, tranCode, TextCipher.decode((Object)""), "") + RecentData.xorDecode("") + errorText;
        DevLog.eLog(MainFragment.getLogTag(this.owner.host), TextCipher.decode((Object)"") + message);
        ErrorDialogs.showMessage(this.context, message, tranCode + RecentData.xorDecode("") + TextCipher.decode((Object)""), null);
    }

    @Override
    public void onNetworkResponse(String tranCode, Object response)
    {
        this.owner.progressView.hideLoading();
        Intent intent = new Intent(this.context, ZeroPayWebActivity.class);
        intent.putExtra("", this.url);
        // A null response starts the activity with only the URL extra.
        if (response != null) {
            intent.putExtra("", response.toString());
        }
        this.context.startActivity(intent);
    }

    public NetworkResultListener(NetworkResponseHandler owner, Context context, String url)
    {
        this.owner = owner;
        this.context = context;
        this.url = url;
    }
}
