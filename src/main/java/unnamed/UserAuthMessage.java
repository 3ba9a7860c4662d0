/*
 * Builds an outgoing user auth request. Callback URL, sale channel and user number are each put
 * into mSendMessage under a key from a PayRequestKeys bound to this message. AUTH_TYPE is a
 * constant that this class itself does not use.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class UserAuthMessage
        extends TxMessage
{
    /**
     * Initialized before the constructor body runs, so the keys are ready once initSendMessage
     * returns.
     */
    private PayRequestKeys keys = new PayRequestKeys(this, null);
    public static final String AUTH_TYPE = "zero_user_auth";

    public void putCallbackUrl(String paramString)
            throws JSONException
    {
        this.mSendMessage.put(PayRequestKeys.getCallbackUrlKey(this.keys), paramString);
    }

    public UserAuthMessage()
            throws Exception
    {
        super.initSendMessage();
    }

    public void putSaleChannel(String paramString)
            throws JSONException
    {
        this.mSendMessage.put(PayRequestKeys.getSaleChannelKey(this.keys), paramString);
    }

    public void putUserNo(String paramString)
            throws JSONException
    {
        this.mSendMessage.put(PayRequestKeys.getUserNoKey(this.keys), paramString);
    }
}
