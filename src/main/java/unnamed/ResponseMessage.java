/*
 * Received transaction message that reads a response code, message, note, summary, detail and
 * service-availability values through keys from ServiceParams. It can also write back the
 * available action and the service flag. getItems wraps the array stored under the code key in a
 * new ResponseMessage, so the same accessors work on it.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResponseMessage extends TxMessage {

    /**
     * Field initializers run before the constructor body, so the key map exists before
     * initRecvMessage loads the message.
     */
    private ServiceParams fieldMap = new ServiceParams(this, null);

    public String getResponseCode() throws JSONException {
        String retVal = getString(ServiceParams.getName(fieldMap));

        return retVal;
    }

    public String getResponseMessage() throws JSONException {
        String retVal = getString(ServiceParams.getLabel(fieldMap));

        return retVal;
    }

    public ResponseMessage getItems() throws Exception {
        ResponseMessage retVal = new ResponseMessage(getArray(ServiceParams.getCode(fieldMap)));

        return retVal;
    }

    public ResponseMessage(Object receivedMessage) throws Exception {
        super.initRecvMessage(receivedMessage);
    }


    public String getNote() throws JSONException {
        String retVal = getString(ServiceParams.getDescription(fieldMap));

        return retVal;
    }

    public void setAvailableAct(String bizGroupName) throws JSONException {
        setString(ServiceParams.getAvailableActKey(fieldMap),bizGroupName);
    }

    public boolean isAvailableService() throws JSONException {
        boolean retVal = getBoolean(ServiceParams.getAvailableServiceKey(fieldMap));

        return retVal;
    }

    public void setAvailableService(boolean flag) throws JSONException {
        setBoolean(ServiceParams.getAvailableServiceKey(fieldMap),flag);
    }

    public String getAvailableAct() throws JSONException {
        String retVal = getString(ServiceParams.getAvailableActKey(fieldMap));

        return retVal;
    }

    public String getSummary() throws JSONException {
        // Reads the value under the service-type key, not a separate summary key; getDetail
        // likewise reads the title key.
        String retVal = getString(ServiceParams.getServiceType(fieldMap));

        return retVal;
    }

    public String getDetail() throws JSONException {
        String retVal = getString(ServiceParams.getTitle(fieldMap));

        return retVal;
    }

}
