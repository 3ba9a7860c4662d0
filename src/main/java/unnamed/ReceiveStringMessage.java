/*
 * Received message that exposes a set of URLs from one parsed response. The constructor parses the
 * response, and each getter takes its key name from the UrlConfig holder and reads that string
 * through TxMessage.getString. No getter caches a result, so repeated calls repeat the lookup.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceiveStringMessage extends TxMessage
{
    /**
     * Field initializers run after the implicit super() and before the constructor body, so keys
     * exists before initRecvMessage is called.
     */
    private UrlConfig keys = new UrlConfig(this, null);
    
    /**
     * A JSONException from the lookup reaches the caller; no getter supplies a fallback URL.
     */
    public String getZeroGiftBuyUrl() throws JSONException
    {
        return getString(UrlConfig.getZeroGiftBuyUrl(keys));
    }

    public String getZeroCmplUrl() throws JSONException
    {
        return getString(UrlConfig.getZeroCmplUrl(keys));
    }

    public String getMGiftSiteUrl() throws JSONException
    {
        return getString(UrlConfig.getMGiftSiteUrl(keys));
    }

    public String getSmallBizGiftRecertUrl() throws JSONException
    {
        return getString(UrlConfig.getSmallBizGiftRecertUrl(keys));
    }

    public String getPhoneCertUrl() throws JSONException
    {
        return getString(UrlConfig.getPhoneCertUrl(keys));
    }

    public String getIntroUrl() throws JSONException
    {
        return getString(UrlConfig.getIntroUrl(keys));
    }

    /**
     * Exceptions from initRecvMessage propagate out of the constructor.
     */
    public ReceiveStringMessage(Object response) throws Exception
    {
        super.initRecvMessage(response);
    }

    public String getSleepUserVerifyUrl() throws JSONException
    {
        return getString(UrlConfig.getSleepUserVerifyUrl(keys));
    }

    public String getQrCheckInUrl() throws JSONException
    {
        return getString(UrlConfig.getQrCheckInUrl(keys));
    }

    public String getUntactPayUrl() throws JSONException
    {
        return getString(UrlConfig.getUntactPayUrl(keys));
    }

    public String getZeroApproveUrl() throws JSONException
    {
        return getString(UrlConfig.getZeroApproveUrl(keys));
    }

    public String getCsUrl() throws JSONException
    {
        return getString(UrlConfig.getCsUrl(keys));
    }

    public String getNotiBoardUrl() throws JSONException
    {
        return getString(UrlConfig.getNotiBoardUrl(keys));
    }

    public String getMGiftUntactPayUrl() throws JSONException
    {
        return getString(UrlConfig.getMGiftUntactPayUrl(keys));
    }

    public String getSiteUrl() throws JSONException
    {
        return getString(UrlConfig.getSiteUrl(keys));
    }

    public String getZeroGiftAuthUrl() throws JSONException
    {
        return getString(UrlConfig.getZeroGiftAuthUrl(keys));
    }
}
