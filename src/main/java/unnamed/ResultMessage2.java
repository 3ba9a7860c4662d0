package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResultMessage2 extends TxMessage {
    private ServiceKeyHolder rdaKeys;

    public String getCode() throws JSONException {
        return getString(ServiceKeyHolder.getAvailableActKey(rdaKeys));
    }

    public String getMessage() throws JSONException {
        return getString(ServiceKeyHolder.getServiceExtraKey(rdaKeys));
    }

    public void setEnabled(boolean value) throws JSONException {
        setBoolean(ServiceKeyHolder.getAvailableServiceKey(rdaKeys), value);
    }

    public boolean isEnabled() throws JSONException {
        return getBoolean(ServiceKeyHolder.getAvailableServiceKey(rdaKeys));
    }

    public String getName() throws JSONException {
        return getString(ServiceKeyHolder.getServiceOptionKey(rdaKeys));
    }

    public boolean isActive() throws JSONException {
        return getBoolean(ServiceKeyHolder.getVisibleKey(rdaKeys));
    }

    public ResultMessage2(Object jsonString) throws Exception {
        super.initRecvMessage(jsonString);

        rdaKeys = new ServiceKeyHolder(this, null);
    }
}
