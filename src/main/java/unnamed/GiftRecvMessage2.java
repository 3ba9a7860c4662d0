/*
 * Wraps a received transaction message and reads gift details from it as strings through
 * TxMessage.getString. These include the expiry date, gift message, sender name and PIN number.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftRecvMessage2 extends TxMessage {

    private final GiftBoxFields fields = new GiftBoxFields(null);

    /**
     * The raw message goes to initRecvMessage, so every getter reads from that parsed content. A
     * failure there aborts construction with an exception.
     */
    public GiftRecvMessage2(Object message)
            throws Exception {
        super.initRecvMessage(message);
    }

    /**
     * Each getter declares JSONException from getString, so callers must handle it for every field
     * they read.
     */
    public String getField1() throws JSONException {
        return getString("");
    }

    public String getGiftExpireDate() throws JSONException {
        return getString("GIFT_EXPIRE_DATE");
    }

    public String getGiftMessage() throws JSONException {
        return getString("GIFT_MSG");
    }

    public String getSendUserName() throws JSONException {
        return getString("SEND_USER_NM");
    }

    public String getField2() throws JSONException {
        return getString("");
    }

    public String getPinNo() throws JSONException {
        return getString("PIN_NO");
    }

    public String getField3() throws JSONException {
        return getString("");
    }

    public String getField4() throws JSONException {
        return getString("");
    }

    public String getField5() throws JSONException {
        return getString("");
    }

    public String getField6() throws JSONException {
        return getString("");
    }
}
