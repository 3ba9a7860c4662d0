/*
 * A KeyedSendMessage subclass carrying the code ZERO_000003 and a ServiceHolder4 bound to this
 * instance; its constructor adds nothing.
 */
package unnamed;

public class ZeroPayErrorActivity
        extends KeyedSendMessage
{
    private ServiceHolder4 errorHandler = new ServiceHolder4(this, null);
    public static final String ZERO_CODE = "ZERO_000003";

    public ZeroPayErrorActivity()
            throws Exception
    {
    }
}
