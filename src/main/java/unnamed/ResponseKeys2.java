/*
 * Holds private key names for a response's result code and message, plus a value string.
 */
package unnamed;

public class ResponseKeys2 {
    private final String RES_CD_KEY = "RES_CD";
    private final String RES_MSG_KEY = "RES_MSG";
    private final String EMPTY_VALUE = "";

    private ResponseKeys2() {
    }

    public ResponseKeys2(ResponseKeysAccess access) {
        this();
    }
}
