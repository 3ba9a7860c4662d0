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
    public final String title;

    @Override
    public void onNetworkError(String paramString, Object paramObject)
    {
        this.owner.progressView.hideLoading();
        String errorText;
        if (paramObject instanceof VolleyError)
        {
            if (paramObject instanceof TimeoutError)
            {
                errorText = RecentData.xorDecode("");
            }
            else
            {
                VolleyError error = (VolleyError)paramObject;
                if (error.networkResponse != null)
                {
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), TextCipher.decode((Object)"") + error.networkResponse.statusCode);
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), RecentData.xorDecode("") + new String(error.networkResponse.data));
                    errorText = TextCipher.decode((Object)"") + error.networkResponse.statusCode + RecentData.xorDecode("");
                }
                else
                {
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), TextCipher.decode((Object)"") + error.getMessage());
                    DevLog.eLog(MainFragment.getLogTag(this.owner.host), RecentData.xorDecode("") + error.getLocalizedMessage());
                    errorText = AppConfig.isDebug() ? TextCipher.decode((Object)"")
                            : RecentData.xorDecode("") + error.getMessage() + TextCipher.decode((Object)"");
                }
            }
        }
        else
        {
            DevLog.eLog(MainFragment.getLogTag(this.owner.host), RecentData.xorDecode("") + paramObject.toString());
            errorText = paramObject.toString();
        }
        String message = NetworkRequester.getErrorMessage(this.context, paramString, TextCipher.decode((Object)""), "") + RecentData.xorDecode("") + errorText;
        DevLog.eLog(MainFragment.getLogTag(this.owner.host), TextCipher.decode((Object)"") + message);
        ErrorDialogs.showMessage(this.context, message, paramString + RecentData.xorDecode("") + TextCipher.decode((Object)""), null);
    }

    @Override
    public void onNetworkResponse(String paramString, Object paramObject)
    {
        this.owner.progressView.hideLoading();
        Intent localIntent = new Intent(this.context, ZeroPayWebActivity.class);
        localIntent.putExtra("", this.title);
        if (paramObject != null) {
            localIntent.putExtra("", paramObject.toString());
        }
        this.context.startActivity(localIntent);
    }

    public NetworkResultListener(NetworkResponseHandler paramNetworkResponseHandler, Context paramContext, String paramString)
    {
        this.owner = paramNetworkResponseHandler;
        this.context = paramContext;
        this.title = paramString;
    }
}
