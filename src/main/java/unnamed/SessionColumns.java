/*
 * Holds the fixed session column key names and an empty default value, bound to the
 * SessionTxMessage that owns it. The public constructor only delegates to the private one, which
 * sets all of them.
 */
package unnamed;

/**
 * 세션 기반 공통 컬럼
 */
public class SessionColumns {
    public final SessionTxMessage owner;

    private final String SECURITY_YN_KEY;
    private final String emptyDefault;
    private final String SESSION_ID_KEY;
    private final String TOKEN_KEY;

    private SessionColumns(SessionTxMessage messageBody) {
        this.owner = messageBody;

        SECURITY_YN_KEY = "C_SECURITY_YN";
        emptyDefault = "";

        SESSION_ID_KEY = "C_SESSION_ID";
        TOKEN_KEY = "C_TOKEN";
    }

    public SessionColumns(SessionTxMessage messageBody, TxBuilderTag builderTag){
        this(messageBody);
    }
}
