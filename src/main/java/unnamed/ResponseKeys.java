/*
 * Holds the three response key names CODE, MSG and TOKEN, set in the private constructor. The
 * public constructor ignores its holder argument.
 */
package unnamed;

public class ResponseKeys {

    private final String codeKey;
    private final String messageKey;
    private final String tokenKey;

    private ResponseKeys() {
        this.codeKey = "CODE";
        this.messageKey = "MSG";
        this.tokenKey = "TOKEN";
    }

    public ResponseKeys(ResponseHolder holder) {
        this();
    }
}
