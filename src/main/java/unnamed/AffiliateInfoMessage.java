/*
 * Wraps a received transaction payload and exposes affiliate fields as strings, each getter
 * reading one key from the parsed message through TxMessage.getString. The constructor hands the
 * payload to initRecvMessage before any getter can run.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AffiliateInfoMessage
        extends TxMessage
{
    /**
     * Not read by any method here, because the getters pass literal keys instead.
     */
    private final AffiliateFields fields = new AffiliateFields();

    public String getDetail()
            throws JSONException
    {
        return this.getString("");
    }

    public AffiliateInfoMessage(Object paramObject)
            throws Exception
    {
        // Parsing happens here. A payload the base class rejects surfaces as the declared
        // Exception, and no object is created.
        super.initRecvMessage(paramObject);
    }

    public String getAddrs()
            throws JSONException
    {
        return this.getString("ADDRS");
    }

    public String getAffiliateName()
            throws JSONException
    {
        return this.getString("AFLT_NM");
    }

    public String getRawValue()
            throws JSONException
    {
        return this.getString("");
    }

    public String getAddrs2()
            throws JSONException
    {
        return this.getString("ADDRS2");
    }

    public String getAffiliateId()
            throws JSONException
    {
        return this.getString("AFLT_ID");
    }
}
