/*
 * Outgoing TxMessage for a paged request. After the constructor sets up the send message, the
 * setters add the PAGE_NO and MEMB_CD values to it.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PageRequestMessage extends TxMessage {
    public static final String TX_CODE = "";
    private PagingKeys2 sendHelper = new PagingKeys2(null);

    public PageRequestMessage() throws Exception {
        super.initSendMessage();
    }

    public void setPageNo(String pageNo) throws JSONException {
        mSendMessage.put("PAGE_NO", pageNo);
    }

    public void setMemberCode(String memberCode) throws JSONException {
        mSendMessage.put("MEMB_CD", memberCode);
    }

}
