/*
 * Wraps a received transaction message and reads single string fields from it. The key for each
 * field comes from an AmountTxFieldKeys helper through its static accessors. getAmount turns the
 * text that getAmountText reads into a number.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountTxMessage2 extends TxMessage {
    /**
     * Every getter passes this to a static AmountTxFieldKeys accessor to get the key it reads.
     */
    private AmountTxFieldKeys fieldKeys = new AmountTxFieldKeys(this, null);

    /**
     * initRecvMessage runs here before any getter can be called, so every getter reads from the
     * message given to this constructor.
     */
    public AmountTxMessage2(Object message) throws Exception {
        super.initRecvMessage(message);
    }

    public String getAmountText() throws JSONException {
        return this.getString(AmountTxFieldKeys.getAcctNoKey(this.fieldKeys));
    }

    public String getPrimaryField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getPrimaryField(this.fieldKeys));
    }

    public double getAmount() throws JSONException {
        // A JSONException while reading the text is logged and gives 0. A NumberFormatException
        // from Double.valueOf is not caught and reaches the caller.
        try {
            double amount = java.lang.Double.valueOf(Convert.strAmount.nonFormat(this.getAmountText())).doubleValue();
            return amount;
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
            return (double)0;
        }
    }

    public String getDetailField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getDetailField(this.fieldKeys));
    }

    public String getBankName() throws JSONException {
        return this.getString(AmountTxFieldKeys.getBankNmKey(this.fieldKeys));
    }

    public String getStatusField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getStatusField(this.fieldKeys));
    }

    public String getMemberName() throws JSONException {
        return this.getString(AmountTxFieldKeys.getMembNmKey(this.fieldKeys));
    }

    public String getCodeField() throws JSONException {
        return this.getString(AmountTxFieldKeys.getCodeField(this.fieldKeys));
    }
}
