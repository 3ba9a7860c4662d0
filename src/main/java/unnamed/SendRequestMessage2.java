/*
 * Outgoing message set up by initSendMessage; setValue stores its argument under the member code
 * key from MemberKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendRequestMessage2 extends TxMessage
{
    public static final String EMPTY = "";

    private MemberKeys keys = new MemberKeys(this, null);
    
    public SendRequestMessage2() throws Exception
    {
        super.initSendMessage();
    }
    
    public void setValue(String value) throws JSONException
    {
        mSendMessage.put(MemberKeys.getMemberCodeKey(keys), value);
    }
}
