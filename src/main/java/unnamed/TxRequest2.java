/*
 * Passes the message to ResultMessage3 and keeps a RequestWrapper bound to itself.
 */
package unnamed;

public class TxRequest2 extends ResultMessage3 {


    private RequestWrapper requestKeys = new RequestWrapper(this, null);

    public TxRequest2(Object message) throws Exception {
        super(message);
    }
}
