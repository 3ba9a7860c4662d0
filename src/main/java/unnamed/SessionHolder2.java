/*
 * Holds a token string for the AmountTxMessage host. The token starts empty, has no setter, and is
 * read only through the static getToken; the public constructor ignores its access argument.
 */
package unnamed;

public class SessionHolder2 {
    public final AmountTxMessage host;
    private String token;

    private SessionHolder2(AmountTxMessage host) {
        this.host = host;
        this.token = "";
    }

    public SessionHolder2(AmountTxMessage host, SessionHolder2Access access) {
        this(host);
    }

    public static String getToken(SessionHolder2 e) {
        return e.token;
    }
}
