/*
 * Holds two field-name keys for a configuration send message. Both are set in the private
 * constructor and read through static accessors, and the marker-taking constructor is the only
 * public way to create one.
 */
package unnamed;

public class RequestFields {
    public final ConfigSendMessage2 message;
    private String keyName;
    private String valueName;

    private RequestFields(ConfigSendMessage2 message) {
        this.message = message;
        this.keyName = "";
        this.valueName = "";
    }

    public RequestFields(ConfigSendMessage2 message, RequestFieldsMarker marker) {
        this(message);
    }

    public static String getValueName(RequestFields fields) {
        return fields.valueName;
    }
    public static String getKeyName(RequestFields fields) {
        return fields.keyName;
    }
}
