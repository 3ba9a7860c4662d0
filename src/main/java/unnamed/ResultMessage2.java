/*
 * Parses a received service-status message and reads or writes its fields using key names from a
 * ServiceKeyHolder. The fields are an available-action string, a message, an availability flag, a
 * URL and a visibility flag.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResultMessage2 extends TxMessage {
    private ServiceKeyHolder keys;

    public String getAvailableAct() throws JSONException {
        return getString(ServiceKeyHolder.getAvailableActKey(keys));
    }

    public String getMessage() throws JSONException {
        return getString(ServiceKeyHolder.getServiceExtraKey(keys));
    }

    public void setAvailableService(boolean value) throws JSONException {
        setBoolean(ServiceKeyHolder.getAvailableServiceKey(keys), value);
    }

    public boolean isAvailableService() throws JSONException {
        return getBoolean(ServiceKeyHolder.getAvailableServiceKey(keys));
    }

    /**
     * The URL uses the key that ServiceKeyHolder names getServiceOptionKey, and getMessage uses
     * getServiceExtraKey.
     */
    public String getUrl() throws JSONException {
        return getString(ServiceKeyHolder.getServiceOptionKey(keys));
    }

    public boolean isVisible() throws JSONException {
        return getBoolean(ServiceKeyHolder.getVisibleKey(keys));
    }

    public ResultMessage2(Object jsonString) throws Exception {
        super.initRecvMessage(jsonString);

        // keys stays null until this line, so every accessor works only after the constructor
        // finishes.
        keys = new ServiceKeyHolder(this, null);
    }
}
