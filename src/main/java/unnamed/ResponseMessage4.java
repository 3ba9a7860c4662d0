/*
 * Parses a received payload and exposes two string fields through getString. The ConstantsHolder
 * field is built with null and not read by either getter.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResponseMessage4
        extends TxMessage
{
    private final ConstantsHolder constants = new ConstantsHolder(null);

    public ResponseMessage4(Object paramObject)
            throws Exception
    {
        super.initRecvMessage(paramObject);
    }

    public String getFirstValue()
            throws JSONException
    {
        return getString("");
    }

    public String getSecondValue()
            throws JSONException
    {
        return getString("");
    }
}
