/*
 * Result message built from a JSON object by ResultMessage, with its own ServiceHolder2 helper.
 */
package unnamed;

public class TxSessionMessage extends ResultMessage {

    private ServiceHolder2 helper = new ServiceHolder2(this, null);
    public TxSessionMessage(Object jsonObject) throws Exception {
        super(jsonObject);
    }
}
