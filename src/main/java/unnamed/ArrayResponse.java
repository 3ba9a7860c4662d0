/*
 * Parses a received message and hands out three of its arrays, each wrapped in a new
 * ResponseMessage. The array keys come from a MenuListKeys instance built after parsing.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ArrayResponse
        extends TxMessage
{
    private MenuListKeys arrays;

    public ArrayResponse(Object paramObject)
            throws Exception
    {
        super.initRecvMessage(paramObject);
        // Created after initRecvMessage. The getters read their keys from it, and each call builds
        // a fresh ResponseMessage rather than caching one.
        this.arrays = new MenuListKeys(this, null);
    }

    public ResponseMessage getFirstArray()
            throws Exception
    {
        return new ResponseMessage(getArray(MenuListKeys.getSetMenuKey(this.arrays)));
    }

    public ResponseMessage getSecondArray()
            throws Exception
    {
        return new ResponseMessage(getArray(MenuListKeys.getMainTabKey(this.arrays)));
    }

    public ResponseMessage getThirdArray()
            throws Exception
    {
        return new ResponseMessage(getArray(MenuListKeys.getPayMenuKey(this.arrays)));
    }
}
