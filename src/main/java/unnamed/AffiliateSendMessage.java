/*
 * Builds an outgoing affiliate request: the setters store member, app, affiliate and one more
 * value in the send body, and toJsonRequest copies those four entries into a new JSONObject.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class AffiliateSendMessage extends TxMessage {
    private final ParamKeys holder = new ParamKeys(null);

    public AffiliateSendMessage() throws Exception {
        // The send body must exist before any setter writes to mSendMessage, so this call has to
        // run first.
        super.initSendMessage();
    }

    public void setAffiliateId(String affiliateId) throws JSONException {
        mSendMessage.put("AFLT_ID", affiliateId);
    }

    public void setExtraField(String value) throws JSONException {
        mSendMessage.put("", value);
    }

    public void setAppCode(String appCode) throws JSONException {
        mSendMessage.put("APP_CD", appCode);
    }

    public void setMembCode(String membCode) throws JSONException {
        mSendMessage.put("MEMB_CD", membCode);
    }

    /**
     * If any key was never set, JSONObject.get throws; the stack trace is printed and the body is
     * returned holding only the fields copied before the failure.
     */
    public JSONObject toJsonRequest() {
        JSONObject body = new JSONObject();
        try {
            body.put("MEMB_CD", getSendMessage().get("MEMB_CD"));
            body.put("APP_CD", getSendMessage().get("APP_CD"));
            body.put("AFLT_ID", getSendMessage().get("AFLT_ID"));
            body.put("", getSendMessage().get(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }
}
