/*
 * Carries one transaction amount in a QR-code send message, storing it under a key taken from a
 * SessionHolder2 built around this instance.
 */
package unnamed;

import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountTxMessage extends QrCodeSendMessage {
    private SessionHolder2 keyProvider;

    public static final String ZERO_AMOUNT_CODE = "ZERO_000005";

    public AmountTxMessage() throws Exception {
        this.keyProvider = new SessionHolder2(this, null);
    }

    public void setAmount(String amount) throws JSONException {
        // The amount is first rounded half-up and then stripped of formatting, both through
        // Convert.strAmount.
        String formattedAmount = Convert.strAmount.nonFormat(Convert.strAmount.formatRoundHalfUp(amount));
        this.mSendMessage.put(SessionHolder2.getToken(this.keyProvider), formattedAmount);
    }
}
