/*
 * Received message for a version check. Each getter reads one field of the parsed payload, under a
 * key name taken from a VersionCheckKeys instance. The update-close and available-service flags
 * are read as booleans and the other fields as strings.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvTxMessage3 extends TxMessage {
    /**
     * The key holder is built with this message and null and serves only as a source of field
     * names.
     */
    private final VersionCheckKeys keys = new VersionCheckKeys(this, null);

    public String getAppstoreUrl() throws JSONException {
        return getString(VersionCheckKeys.getAppstoreUrlKey(keys));
    }

    public String getMinimumVer() throws JSONException {
        return getString(VersionCheckKeys.getMinimumVerKey(keys));
    }

    public boolean isUpdateClose() throws JSONException {
        // The flag comes from getBoolean, so the payload value must be readable as a boolean or a
        // JSONException is thrown.
        return getBoolean(VersionCheckKeys.getUpdateCloseKey(keys));
    }

    public String getUpdateAct() throws JSONException {
        return getString(VersionCheckKeys.getUpdateActKey(keys));
    }

    public boolean isAvailableService() throws JSONException {
        return getBoolean(VersionCheckKeys.getAvailableServiceKey(keys));
    }

    public String getProgramVer() throws JSONException {
        return getString(VersionCheckKeys.getProgramVerKey(keys));
    }

    public String getMasterId() throws JSONException {
        return getString(VersionCheckKeys.getMasterIdKey(keys));
    }

    public String getAvailableAct() throws JSONException {
        return getString(VersionCheckKeys.getAvailableActKey(keys));
    }

    public String getUpdateDate() throws JSONException {
        return getString(VersionCheckKeys.getUpdateDateKey(keys));
    }

    /**
     * initRecvMessage parses the data during construction, so a bad payload fails here rather than
     * later in a getter.
     */
    public RecvTxMessage3(Object data) throws Exception {
        super.initRecvMessage(data);
    }

}
