/*
 * Received transaction message that exposes named fields as strings through getString lookups. The
 * TxMessage base class is initialised with the incoming object in the constructor. The gift
 * getters read the gift status, status name, sender name, and acceptance date and time keys. Every
 * getter declares JSONException from its lookup.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftReceiveMessage2 extends TxMessage {

    private final GiftKeys parser;

    public GiftReceiveMessage2(Object message) throws Exception {
        this.parser = new GiftKeys(null);
        // Any exception from initRecvMessage propagates out of the constructor, so no instance
        // exists unless that call completed.
        super.initRecvMessage(message);
    }

    public String getRecvFieldB() throws JSONException {
        return getString("");
    }

    public String getRecvFieldC() throws JSONException {
        return getString("");
    }

    public String getRecvFieldH() throws JSONException {
        return getString("");
    }

    public String getRecvFieldI() throws JSONException {
        return getString("");
    }

    public String getRecvFieldL() throws JSONException {
        return getString("");
    }

    public String getRecvFieldM() throws JSONException {
        return getString("");
    }

    // GIFT_STATUS
    public String getGiftStatus() throws JSONException {
        return getString("GIFT_STATUS");
    }

    public String getGiftStatusName() throws JSONException {
        return getString("GIFT_STATUS_NM");
    }

    // SEND_USER_NM
    public String getSendUserName() throws JSONException {
        return getString("SEND_USER_NM");
    }

    // GIFT_ACCEPT_DATE
    public String getGiftAcceptDate() throws JSONException {
        return getString("GIFT_ACCEPT_DATE");
    }

    // GIFT_ACCEPT_TIME
    public String getGiftAcceptTime() throws JSONException {
        return getString("GIFT_ACCEPT_TIME");
    }
}
