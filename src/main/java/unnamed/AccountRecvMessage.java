/*
 * Reads account details from a received transaction message. The constructor passes the raw
 * payload to initRecvMessage, and after that each getter looks up one string field under a fixed
 * key through the inherited getString.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

// "ACCT_NO" → 계좌 번호
// "BANK_CD" → 은행 코드
// "BANK_NM" → 은행 이름

public class AccountRecvMessage extends TxMessage {
    private final AccountFieldKeys keys = new AccountFieldKeys(null);

    /**
     * The payload must be accepted by initRecvMessage before any getter is called, and whatever it
     * throws goes to the caller.
     */
    public AccountRecvMessage(Object message) throws Exception {
        super.initRecvMessage(message);
    }

    public String getAcctNo() throws JSONException {
        return getString("ACCT_NO");
    }

    public String getBankCd() throws JSONException {
        return getString("BANK_CD");
    }

    public String getBankNm() throws JSONException {
        return getString("BANK_NM");
    }

    public String getEmptyValue() throws JSONException {
        return getString("");
    }
}
