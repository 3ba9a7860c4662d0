/*
 * Outgoing message whose constructor starts an empty send body; callers then place a JSON array
 * under the REC field with putRecords.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class SendArrayTxMessage extends TxMessage {
    public static final String EMPTY = "";
    private final RecordKeys paramBuilder;

    public SendArrayTxMessage() throws Exception {
        this.paramBuilder = new RecordKeys(null);
        super.initSendMessage();
    }

    public void putRecords(JSONArray records) throws JSONException {
        this.mSendMessage.put("REC", records);
    }

}
