/*
 * Parses a registration check response: the constructor loads the received data, getRegYn reads
 * REG_YN, and isRegistered turns that flag into a boolean; the other two getters read further
 * string fields.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RegCheckResponse extends TxMessage {
    private final RegistrationFields regInfoHolder = new RegistrationFields();

    public RegCheckResponse(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public boolean isRegistered() throws JSONException {
        // Upper-casing first makes the check ignore the case the server used, so a lower-case flag
        // matches the same as an upper-case one.
        return getRegYn().toUpperCase().equals(PagingHelper.decode(""));
    }

    public String getRegYn() throws JSONException {
        return getString("REG_YN");
    }

    public String getRegInfo() throws JSONException {
        return getString("");
    }

    public String getRegExtra() throws JSONException {
        return getString("");
    }
}
