/*
 * Outgoing transaction message. The constructor builds a MemberAppKeys holder and initializes the
 * send message, and callers then put the app code under APP_CD and the member code under MEMB_CD.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendRequest extends TxMessage {

    public static final String EMPTY = "";

    private final MemberAppKeys keys;

    public SendRequest() throws Exception {
        keys = new MemberAppKeys(null);
        super.initSendMessage();
    }

    public void setAppCode(String appCode) throws JSONException {
        mSendMessage.put("APP_CD", appCode);
    }

    public void setMemberCode(String memberCode) throws JSONException {
        mSendMessage.put("MEMB_CD", memberCode);
    }
}
