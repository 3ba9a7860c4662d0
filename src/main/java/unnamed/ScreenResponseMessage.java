/*
 * Received TxMessage that parses raw input through initRecvMessage in its constructor. Its getters
 * read a screen value stored under RSPS_SCREEN, plus a message string and a title string, from
 * that parsed body.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ScreenResponseMessage extends TxMessage {

    private final RspsScreenConfig keyHelper;

    public ScreenResponseMessage(Object raw) throws Exception {

        this.keyHelper = new RspsScreenConfig(null);
        super.initRecvMessage(raw);

    }

    public String getScreen() throws JSONException {
        return getString("RSPS_SCREEN");
    }

    public String getMessage() throws JSONException {
        return getString("");
    }

    public String getTitle() throws JSONException {
        return getString("");
    }

}
