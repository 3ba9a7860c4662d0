package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceiveStringMessage extends TxMessage
{
    private UrlConfig keys = new UrlConfig(this, null);
    
    public String getTransactionId() throws JSONException
    {
        return getString(UrlConfig.getZeroGiftBuyUrl(keys));
    }

    public String getStatusMessage() throws JSONException
    {
        return getString(UrlConfig.getZeroCmplUrl(keys));
    }

    public String getApprovalNo() throws JSONException
    {
        return getString(UrlConfig.getMGiftSiteUrl(keys));
    }

    public String getMerchantName() throws JSONException
    {
        return getString(UrlConfig.getSmallBizGiftRecertUrl(keys));
    }

    public String getCardNo() throws JSONException
    {
        return getString(UrlConfig.getPhoneCertUrl(keys));
    }

    public String getAmount() throws JSONException
    {
        return getString(UrlConfig.getIntroUrl(keys));
    }

    public ReceiveStringMessage(Object response) throws Exception
    {
        super.initRecvMessage(response);
    }

    public String getDate() throws JSONException
    {
        return getString(UrlConfig.getSleepUserVerifyUrl(keys));
    }

    public String getTime() throws JSONException
    {
        return getString(UrlConfig.getQrCheckInUrl(keys));
    }

    public String getBranch() throws JSONException
    {
        return getString(UrlConfig.getUntactPayUrl(keys));
    }

    public String getOwnerName() throws JSONException
    {
        return getString(UrlConfig.getZeroApproveUrl(keys));
    }

    public String getTerminalId() throws JSONException
    {
        return getString(UrlConfig.getCsUrl(keys));
    }

    public String getCode() throws JSONException
    {
        return getString(UrlConfig.getNotiBoardUrl(keys));
    }

    public String getCompanyName() throws JSONException
    {
        return getString(UrlConfig.getMGiftUntactPayUrl(keys));
    }

    public String getRegistrationNo() throws JSONException
    {
        return getString(UrlConfig.getSiteUrl(keys));
    }

    public String getResultCode() throws JSONException
    {
        return getString(UrlConfig.getZeroGiftAuthUrl(keys));
    }
}
