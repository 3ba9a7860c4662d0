/*
 * Builds an outgoing config transaction. The constructor creates the key holder and then calls
 * initSendMessage, after which each setter puts one value into mSendMessage under a key from
 * LockParams.
 */
package unnamed;

import com.selrora.bizzeropay.ui.register.RegisterActViews;
import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage extends TxMessage {

    public static final String CONFIG_CODE = "CFG_000001";
    private LockParams configHelper;

    public ConfigTxMessage() throws Exception {
        configHelper = new LockParams(this, null);
        super.initSendMessage();
    }

    public void setItemCode(String itemCode) throws JSONException {
        mSendMessage.put(LockParams.getLockKey(configHelper), itemCode);
    }

    public void setFlag(boolean flag) throws JSONException {
        // setFlag writes through setItemCode, so either branch lands under the lock key.
        String code = flag ? RegisterActViews.decodeString("") : "";
        setItemCode(code);
    }

    public void setItemValue(String itemValue) throws JSONException {
        mSendMessage.put(LockParams.getFirstValue(configHelper), itemValue);
    }

    public void setItemName(String itemName) throws JSONException {
        mSendMessage.put(LockParams.getSecondValue(configHelper), itemName);
    }
}
