/*
 * Reads menu data from a received transaction message. Each string getter asks MenuKeys for a key
 * name and reads that key. getRecordJson returns the nested record stored under the menu code key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class RecvTxMessage4 extends TxMessage {

    private MenuKeys keys = new MenuKeys(this, null);

    public RecvTxMessage4(Object object)
            throws Exception {
        super.initRecvMessage(object);
    }

    public String getField1()
            throws JSONException {
        return getString(MenuKeys.getMenuTitle(keys));
    }

    public String getMenuTypeCode()
            throws JSONException {
        return getString(MenuKeys.getTypeCodeKey(keys));
    }

    public String getMenuAvailableYn()
            throws JSONException {
        return getString(MenuKeys.getAvailableKey(keys));
    }

    public String getField4()
            throws JSONException {
        return getString(MenuKeys.getExtraInfo(keys));
    }

    public String getMenuAvailableMsg()
            throws JSONException {
        return getString(MenuKeys.getAvailableMsgKey(keys));
    }

    /**
     * The availability flag is upper-cased before comparing, so the letter case in the reply does
     * not change the result.
     */
    public boolean isField3Mismatch()
            throws JSONException {
        return !"".equals(getMenuAvailableYn().toUpperCase());
    }

    public JSONObject getRecordJson()
            throws Exception {
        // The cast throws ClassCastException if the stored record is not a JSONObject.
        return (JSONObject) getRecord(MenuKeys.getMenuCode(keys));
    }

    public String getField6()
            throws JSONException {
        return getString(MenuKeys.getMenuIcon(keys));
    }

    /**
     * The type code is upper-cased before it is compared with the decoded constant, so lower-case
     * replies still match.
     */
    public boolean isField2Match() throws JSONException {
        return PagedHistoryResponse.decode("").equals(getMenuTypeCode().toUpperCase());
    }
}
