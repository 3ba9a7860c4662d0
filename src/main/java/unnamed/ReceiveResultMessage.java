/*
 * Wraps a received transaction message and reads a URL, a title and a required flag from it, using
 * keys supplied by FormItemFields.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveResultMessage extends TxMessage {

    private FormItemFields data;

    public ReceiveResultMessage(Object receivedMessage) throws Exception {
        super.initRecvMessage(receivedMessage);
        // Created after initRecvMessage, so the key holder exists only once the message has been
        // loaded.
        data = new FormItemFields(this, null);
    }

    public String getUrl() throws Exception {
        String retVal = getString(FormItemFields.getUrlKey(this.data));

        return retVal;
    }


    public String getTitle() throws Exception {
        String retVal = getString(FormItemFields.getTitleKey(this.data));

        return retVal;
    }

    public boolean isRequired() throws Exception {
        boolean retVal = getBoolean(FormItemFields.getRequiredKey(this.data));

        return retVal;
    }
}
