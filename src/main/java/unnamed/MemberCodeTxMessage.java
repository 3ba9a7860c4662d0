/*
 * Outgoing transaction message. The constructor prepares the send payload through initSendMessage,
 * and setMemberCode stores the member code under the MEMB_CD key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MemberCodeTxMessage extends TxMessage {
    public static final String EMPTY_TAG = "";
    private MemberKeyHolder helper = new MemberKeyHolder(null);
    public MemberCodeTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setMemberCode(String memberCode) throws JSONException {
        mSendMessage.put("MEMB_CD", memberCode);
    }
}
