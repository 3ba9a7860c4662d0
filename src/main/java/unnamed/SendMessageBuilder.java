/*
 * Builds an outgoing message. The constructor prepares the send payload through TxMessage, and
 * setAppCode and setMemberCode then write APP_CD and MEMB_CD into that payload.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendMessageBuilder extends TxMessage {

    private final MemberAppKeys keys = new MemberAppKeys(null);

    public static final String EMPTY_VALUE = "";

    public SendMessageBuilder() throws Exception {
        super.initSendMessage();
    }

    public void setAppCode(String appCode) throws JSONException {
        mSendMessage.put("APP_CD", appCode);
    }

    public void setMemberCode(String memberCode) throws JSONException {
        mSendMessage.put("MEMB_CD", memberCode);
    }

}
