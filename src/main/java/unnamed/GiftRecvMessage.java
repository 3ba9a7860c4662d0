/*
 * Parses a received gift-list message through TxMessage and exposes its page number, its gift-join
 * flag and its RECV_REC array, with the array wrapped in GiftReceiveMessage2.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftRecvMessage extends TxMessage {

    private final GiftRecvKeys fieldNames = new GiftRecvKeys(null);

    public GiftRecvMessage(Object jsonString) throws Exception {
        super.initRecvMessage(jsonString);
    }

    public String getValue() throws JSONException {
        return getString("");
    }

    public String getPageNo() throws JSONException {
        return getString("PAGE_NO");
    }

    public String getGiftJoinYn() throws JSONException {
        return getString("GIFT_JOIN_YN");
    }

    public GiftReceiveMessage2 getRecvList() throws Exception {
        // Each call builds a new GiftReceiveMessage2 from the current RECV_REC array.
        return new GiftReceiveMessage2(getArray("RECV_REC"));
    }

    public boolean isGiftJoined() throws JSONException {
        // Compares the flag with a decoded constant. If getGiftJoinYn returns null, this throws
        // NullPointerException.
        return getGiftJoinYn().equals(BiometricHelper.decodeString(""));
    }

    public String getExtra() throws JSONException {
        return getString("");
    }
}
