package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage2 extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000002";
    private TokenHolder keys = new TokenHolder(this, null);

    public void setConfigValue(String value) throws JSONException {
        super.mSendMessage.put(TokenHolder.getToken(keys), value);
    }

    public ConfigTxMessage2() throws Exception {
        super.initSendMessage();
    }
}
