package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class UserAuthMessage
        extends TxMessage
{
    private PayRequestKeys keys = new PayRequestKeys(this, null);
    public static final String AUTH_TYPE = "zero_user_auth";

    public void putFirstValue(String paramString)
            throws JSONException
    {
        this.mSendMessage.put(PayRequestKeys.getCallbackUrlKey(this.keys), paramString);
    }

    public UserAuthMessage()
            throws Exception
    {
        super.initSendMessage();
    }

    public void putSecondValue(String paramString)
            throws JSONException
    {
        this.mSendMessage.put(PayRequestKeys.getSaleChannelKey(this.keys), paramString);
    }

    public void putThirdValue(String paramString)
            throws JSONException
    {
        this.mSendMessage.put(PayRequestKeys.getUserNoKey(this.keys), paramString);
    }
}
