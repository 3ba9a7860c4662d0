/*
 * Incoming transaction message that parses the received data in its constructor through
 * initRecvMessage. It reads the result code and result message through the inherited getString
 * under RES_CD and RES_MSG, and getString throws JSONException when a field cannot be read.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResponseMessage3 extends TxMessage {

    private final ResponseKeys2 keyHolder = new ResponseKeys2(null);

    public ResponseMessage3(Object recvData) throws Exception {
        super.initRecvMessage(recvData);
    }

    public String getResCode() throws JSONException {
        return getString("RES_CD");
    }

    public String getResMessage() throws JSONException {
        return getString("RES_MSG");
    }

    public String getRawBody() throws Exception {
        return getString("");
    }
}
