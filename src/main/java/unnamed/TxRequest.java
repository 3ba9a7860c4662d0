/*
 * Send message whose three put methods store a value in the outgoing JSON under a field name taken
 * from the PriceHolder key set.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Transaction request message
 */
public class TxRequest extends TxMessage {
    /**
     * Field initialisers run after super() and before the constructor body, so the keys exist
     * before initSendMessage is called.
     */
    private PriceHolder keyNames = new PriceHolder(this, null);

    public TxRequest() throws Exception {
        super();
        super.initSendMessage();
    }

    /**
     * The getters are crossed as written: the first field uses getField2 and the second uses
     * getField1.
     */
    public void putFirstField(String value) throws JSONException {
        this.mSendMessage.put(
            PriceHolder.getField2(this.keyNames),
            value
        );
    }
    
    public void putSecondField(String value) throws JSONException {
        this.mSendMessage.put(
            PriceHolder.getField1(this.keyNames),
            value
        );
    }
    
    public void putThirdField(String value) throws JSONException {
        this.mSendMessage.put(
            PriceHolder.getField3(this.keyNames),
            value
        );
    }
    
    public static final String EMPTY_CODE = "";
}
