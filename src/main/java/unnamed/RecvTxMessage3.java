package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvTxMessage3 extends TxMessage {
    private final VersionCheckKeys keys = new VersionCheckKeys(this, null);

    public String getSenderName() throws JSONException {
        return getString(VersionCheckKeys.getAppstoreUrlKey(keys));
    }

    public String getReceiverName() throws JSONException {
        return getString(VersionCheckKeys.getMinimumVerKey(keys));
    }

    public boolean isConfirmed() throws JSONException {
        return getBoolean(VersionCheckKeys.getUpdateCloseKey(keys));
    }

    public String getDescription() throws JSONException {
        return getString(VersionCheckKeys.getUpdateActKey(keys));
    }

    public boolean isActive() throws JSONException {
        return getBoolean(VersionCheckKeys.getAvailableServiceKey(keys));
    }

    public String getStatus() throws JSONException {
        return getString(VersionCheckKeys.getProgramVerKey(keys));
    }

    public String getReference() throws JSONException {
        return getString(VersionCheckKeys.getMasterIdKey(keys));
    }

    public String getTimestamp() throws JSONException {
        return getString(VersionCheckKeys.getAvailableActKey(keys));
    }

    public String getAmount() throws JSONException {
        return getString(VersionCheckKeys.getUpdateDateKey(keys));
    }

    public RecvTxMessage3(Object data) throws Exception {
        super.initRecvMessage(data);
    }

}
