/*
 * Starts as a send message, yet its getters read code, scheme and message through getString, each
 * key coming from a PgResponseKeys bound to this instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendMessageRequest
        extends TxMessage
{
    /**
     * Field initializers run after the superclass constructor but before this constructor's body,
     * so the keys exist before initSendMessage is called.
     */
    private PgResponseKeys keys = new PgResponseKeys(this, null);

    public String getCode()
            throws JSONException
    {
        return getString(PgResponseKeys.getCodeKey(this.keys));
    }

    public SendMessageRequest()
            throws Exception
    {
        super.initSendMessage();
    }

    public String getPgScheme()
            throws JSONException
    {
        return getString(PgResponseKeys.getSchemeKey(this.keys));
    }

    public String getMessage()
            throws JSONException
    {
        return getString(PgResponseKeys.getMessageKey(this.keys));
    }
}
