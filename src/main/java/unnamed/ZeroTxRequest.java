/*
 * Send message where callers set two values, stored in the outgoing JSON under the subtitle and
 * title keys from BrandGiftFields.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * TX request for the ZERO service
 */
public class ZeroTxRequest extends TxMessage {
    private BrandGiftFields keyNames = new BrandGiftFields(this, null);

    public ZeroTxRequest() throws Exception {
        super();
        super.initSendMessage();
    }

    /**
     * putFirstField writes under the subtitle key, and putSecondField writes under the title key.
     */
    public void putFirstField(String value) throws JSONException {
        this.mSendMessage.put(
            BrandGiftFields.getSubtitle(this.keyNames),
            value
        );
    }
    
    public void putSecondField(String value) throws JSONException {
        this.mSendMessage.put(
            BrandGiftFields.getTitle(this.keyNames),
            value
        );
    }
    
    /**
     * Public constant for callers; nothing in this class reads it.
     */
    public static final String ZERO_CODE = "ZERO_000007";
}
