/*
 * Wraps a received message body and exposes read accessors for address and affiliate fields. Each
 * accessor returns the string stored under one fixed key through the inherited getString. The
 * constructor loads the body with initRecvMessage, which gives those reads their data.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AddressMessage extends TxMessage {
    private final AffiliateKeys keys = new AffiliateKeys(null);

    public String getAddresses() throws JSONException {
        return getString("ADDRS");
    }

    public AddressMessage(Object body) throws Exception {
        super.initRecvMessage(body);
    }

    public String getAddresses2() throws JSONException {
        return getString("ADDRS2");
    }

    public String getAffiliateName() throws JSONException {
        return getString("AFLT_NM");
    }

    public String getDefaultField() throws JSONException {
        return getString("");
    }

    public String getAffiliateId() throws JSONException {
        return getString("AFLT_ID");
    }
}
