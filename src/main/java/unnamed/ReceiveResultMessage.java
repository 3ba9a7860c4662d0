package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveResultMessage extends TxMessage {

    private FormItemFields data;

    public ReceiveResultMessage(Object receivedMessage) throws Exception {
        super.initRecvMessage(receivedMessage);
        data = new FormItemFields(this, null);
    }

    public String getResultCode() throws Exception {
        String retVal = getString(FormItemFields.getUrlKey(this.data));

        return retVal;
    }


    public String getResultMessage() throws Exception {
        String retVal = getString(FormItemFields.getTitleKey(this.data));

        return retVal;
    }

    public boolean isSuccess() throws Exception {
        boolean retVal = getBoolean(FormItemFields.getRequiredKey(this.data));

        return retVal;
    }
}
