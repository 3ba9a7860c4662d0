package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountTxMessage2 extends TxMessage {
    private AmountTxFieldKeys fieldKeys = new AmountTxFieldKeys(this, null);

    public AmountTxMessage2(Object message) throws Exception {
        super.initRecvMessage(message);
    }

    public String getAmountText() throws JSONException {
        return this.getString(AmountTxFieldKeys.getAmountKey(this.fieldKeys));
    }

    public String getPrimaryField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getPrimaryKey(this.fieldKeys));
    }

    public double getAmount() throws JSONException {
        try {
            double amount = java.lang.Double.valueOf(Convert.strAmount.nonFormat(this.getAmountText())).doubleValue();
            return amount;
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
            return (double)0;
        }
    }

    public String getDetailField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getDetailKey(this.fieldKeys));
    }

    public String getSummaryField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getSummaryKey(this.fieldKeys));
    }

    public String getStatusField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getStatusKey(this.fieldKeys));
    }

    public String getNoteField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getNoteKey(this.fieldKeys));
    }

    public String getCodeField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getCodeKey(this.fieldKeys));
    }
}
