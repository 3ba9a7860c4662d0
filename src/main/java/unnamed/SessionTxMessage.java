/*
 * Transaction message carrying session fields. The constructor prepares the send message, after
 * which the setters write the session ID, token and security flag into it.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SessionTxMessage extends TxMessage {
    private SessionColumns sessionHelper;

    public SessionTxMessage() throws Exception {
        this.sessionHelper = new SessionColumns(this, null);
        // Runs after the helper is built and must precede any setter, since every setter writes
        // into mSendMessage.
        super.initSendMessage();
    }

    public void setSessionId(String sessionId) {
        this.mSendMessage.put("C_SESSION_ID", sessionId);
    }

    public void setToken(String token) {
        this.mSendMessage.put("C_TOKEN", token);
    }

    public void putRaw(String value) {
        this.mSendMessage.put("", value);
    }

    /**
     * True writes a fixed decoded value through setSecurityYn.
     */
    public void setSecurityEnabled(boolean enabled) {
        setSecurityYn(enabled ? PagingHelper.decode("") : "");
    }

    public static final String DEFAULT_VALUE = "";

    public void setSecurityYn(String secYn) {
        this.mSendMessage.put("C_SECURITY_YN", secYn);
    }
}
