package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilalin.sws.network.tx.JSONHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TxMessageTest {

    @Test
    public void receivedRecordsAreReadThroughTheSubclassGetters() throws Exception {
        JSONArray banners = new JSONArray()
                .put(new JSONObject().put("BANNER_SEQ", "1").put("BANNER_URL", "https://a/1"))
                .put(new JSONObject().put("BANNER_SEQ", 2).put("BANNER_URL", "https://a/2"));
        ReceiveResultMessage2 list = new ReceiveResultMessage2(banners.toString());

        List<String> read = new ArrayList<>();
        for (list.moveFirst(); !list.isRecvEOR(); list.moveNext()) {
            read.add(list.getStatusCode() + "=" + list.getAccountNo() + "|" + list.getTimestamp());
        }
        assertEquals(2, list.getLength());
        assertEquals(List.of("1=https://a/1|", "2=https://a/2|"), read);
    }

    @Test
    public void singleRecordAndEmptyReplyAreOneAndNoRecords() throws Exception {
        ReceiveResultMessage2 one = new ReceiveResultMessage2(new JSONObject().put("BANNER_SEQ", "7"));
        assertEquals("7", one.getStatusCode());
        assertFalse(one.isRecvEOR());

        ReceiveResultMessage2 none = new ReceiveResultMessage2(null);
        assertTrue(none.isRecvEOR());
        assertEquals("", none.getStatusCode());
    }

    @Test
    public void sendMessageCarriesTheFieldsItSet() throws Exception {
        UserAuthMessage message = new UserAuthMessage();
        message.putFirstValue("app://callback");
        message.putSecondValue("03");
        message.putThirdValue("U100");

        JSONObject json = (JSONObject) JSONHelper.toJSON(message.getSendMessage());
        assertEquals("app://callback", json.getString("CALL_BACK_URL"));
        assertEquals("03", json.getString("SALE_CHANNEL"));
        assertEquals("U100", json.getString("USER_NO"));
        assertEquals(3, json.length());
    }
}
