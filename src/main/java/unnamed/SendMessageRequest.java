package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendMessageRequest
        extends TxMessage
{
    private PgResponseKeys keys = new PgResponseKeys(this, null);

    public String getFirstValue()
            throws JSONException
    {
        return getString(PgResponseKeys.getCodeKey(this.keys));
    }

    public SendMessageRequest()
            throws Exception
    {
        super.initSendMessage();
    }

    public String getSecondValue()
            throws JSONException
    {
        return getString(PgResponseKeys.getSchemeKey(this.keys));
    }

    public String getThirdValue()
            throws JSONException
    {
        return getString(PgResponseKeys.getMessageKey(this.keys));
    }
}
