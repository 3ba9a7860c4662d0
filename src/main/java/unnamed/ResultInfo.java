/*
 * Pairs an EncryptedTxMessage2 with a code and a message that both start as empty strings. Static
 * accessors read those two fields from a given instance, and the ResponseParser argument is
 * ignored.
 */
package unnamed;

public class ResultInfo {

    public final EncryptedTxMessage2 service;
    private String code;
    private String message;

    private ResultInfo(EncryptedTxMessage2 service) {
        this.service = service;

        this.code = "";
        this.message = "";
    }

    public ResultInfo(EncryptedTxMessage2 service, ResponseParser params) {
        this(service);
    }

    public static String getMessage(ResultInfo info) {
        return info.message;
    }

    public static String getCode(ResultInfo info) {
        return info.code;
    }
}
