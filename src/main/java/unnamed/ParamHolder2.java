/*
 * Holds one string, empty from construction and read through the static getValue. The public
 * constructor ignores its marker and delegates to the private one.
 */
package unnamed;

public class ParamHolder2 {

    public final EncryptedSendMessage owner;

    private String value;

    public static String getValue(ParamHolder2 paramHolder) {
        return paramHolder.value;
    }

    private ParamHolder2(EncryptedSendMessage owner) {
        this.owner = owner;
        value = "";
    }

    public ParamHolder2(EncryptedSendMessage owner, ParamHolder2Marker marker) {
        this(owner);
    }
}
