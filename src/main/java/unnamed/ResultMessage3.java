/*
 * Parses a received message and reads its process status with the key from a ProcStatusParams
 * bound to this message. Both checks compare that status with a constant.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResultMessage3
        extends TxMessage
{
    public final String firstValue = "";
    public final String secondValue = "";
    public final String thirdValue = "";
    private ProcStatusParams keyHolder = new ProcStatusParams(this, null);

    public ResultMessage3(Object paramObject)
            throws Exception
    {
        super.initRecvMessage(paramObject);
    }

    public String getProcStatus()
            throws JSONException
    {
        return getString(ProcStatusParams.getProcStatusKey(this.keyHolder));
    }

    public boolean isEmpty()
            throws JSONException
    {
        // Calling equals on the constant means a null status gives false instead of throwing.
        return "".equals(getProcStatus());
    }

    public boolean isEmptyResult()
            throws JSONException
    {
        return "".equals(getProcStatus());
    }
}
