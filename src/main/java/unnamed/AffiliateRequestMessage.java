/*
 * Builds an outgoing transaction message carrying app code, member code and affiliate id, each put
 * method writing one key into the base class's mSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AffiliateRequestMessage
        extends TxMessage
{
    private final MemberColumns keys = new MemberColumns(null);
    public static final String EMPTY = "";

    public AffiliateRequestMessage()
            throws Exception
    {
        // Sets up the base class as a send message, and the put methods below then add fields to
        // mSendMessage.
        super.initSendMessage();
    }

    public void putAppCode(String paramString)
            throws JSONException
    {
        this.mSendMessage.put("APP_CD", paramString);
    }

    public void putMembCode(String paramString)
            throws JSONException
    {
        this.mSendMessage.put("MEMB_CD", paramString);
    }

    public void putAffiliateId(String paramString)
            throws JSONException
    {
        this.mSendMessage.put("AFLT_ID", paramString);
    }
}
