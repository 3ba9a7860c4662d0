/*
 * Receive message that parses the response in its constructor and reads the barcode and QR code
 * strings under field names from BarcodeTypeConstants.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * TX response message
 */
public class TxResponse extends TxMessage {
    /**
     * Initialised after super() and before initRecvMessage runs in the constructor body.
     */
    private BarcodeTypeConstants fieldNames = new BarcodeTypeConstants(this, null);

    public TxResponse(Object response) throws Exception {
        super();
        super.initRecvMessage(response);
    }

    public String getBarCode() throws JSONException {
        return this.getString(
            BarcodeTypeConstants.getBarCodeType(this.fieldNames)
        );
    }

    public String getQrCode() throws JSONException {
        return this.getString(
            BarcodeTypeConstants.getQrCodeType(this.fieldNames)
        );
    }
}
