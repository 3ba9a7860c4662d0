/*
 * Outgoing card request message. After initSendMessage, the setters place the card number, the use
 * type and an AcntRegYn flag under keys taken from CardRequestKeys.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;
import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroPayRequestMessage2 extends TxMessage
{
    public static final String ZERO_CODE = "ZERO_000002";

    private CardRequestKeys keys = new CardRequestKeys(this, null);
    
    public ZeroPayRequestMessage2() throws Exception
    {
        super.initSendMessage();
    }
    
    public void setAcntRegYn(boolean enabled) throws Exception
	{
		String flag;
		// The boolean picks one of two decoded flag strings. Only this flag passes through
		// encryptPayload before it is stored; card number and use type are stored as given.
		if (enabled)
		{
			flag = ReceiveWait.xorDecode("");
		}
		else
		{
			flag = CommonResponse.decode("");
		}
		mSendMessage.put(CardRequestKeys.getEmptyKey(keys), EncryptedTxMessage2.encryptPayload(flag));
	}
    
    public void setUseType(String value) throws JSONException
    {
    	mSendMessage.put(CardRequestKeys.getUseTypeKey(keys), value);
    }

    public void setCardNo(String cardNo) throws JSONException
    {
        mSendMessage.put(CardRequestKeys.getCardNoKey(keys), cardNo);
    }
}
