/*
 * Read-side message for a gift's status. The constructor parses a received payload, and each
 * getter returns one string field from it, such as status, status name, send date and time, and
 * receiver name. Each getter declares the JSONException from getString, which callers must handle.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftStatusMessage
        extends TxMessage
{
    /**
     * Built with a null argument and not read by any getter, since the getters pass literal keys.
     */
    private final GiftFieldKeys2 keys = new GiftFieldKeys2(null);

    public GiftStatusMessage(Object paramObject)
            throws Exception
    {
        super.initRecvMessage(paramObject);
    }

    public String getGiftStatus()
            throws JSONException
    {
        return getString("GIFT_STATUS");
    }

    public String getGiftStatusName()
            throws JSONException
    {
        return getString("GIFT_STATUS_NM");
    }

    public String getGiftInfo()
            throws JSONException
    {
        return getString("");
    }

    public String getGiftDetail()
            throws JSONException
    {
        return getString("");
    }

    public String getGiftSendTime()
            throws JSONException
    {
        return getString("GIFT_SEND_TIME");
    }

    public String getGiftText()
            throws JSONException
    {
        return getString("");
    }

    public String getGiftValue()
            throws JSONException
    {
        return getString("");
    }

    public String getRecvUserName()
            throws JSONException
    {
        return getString("RECV_USER_NM");
    }

    public String getGiftSendDate()
            throws JSONException
    {
        return getString("GIFT_SEND_DATE");
    }

    public String getGiftExtra()
            throws JSONException
    {
        return getString("");
    }

    public String getGiftData()
            throws JSONException
    {
        return getString("");
    }
}
