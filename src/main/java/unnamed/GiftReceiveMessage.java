/*
 * Wraps a received gift detail response: the constructor loads the given data as the receive body,
 * and each getter reads one field by key with getString, declaring JSONException so callers decide
 * how to handle a failed read. getRecvRecList instead reads the RECV_REC array and wraps it in a
 * PinPeriodMessage. The key names match those listed in GiftFieldKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftReceiveMessage extends TxMessage {
    private final GiftFieldKeys holder = new GiftFieldKeys(null);

    /**
     * Data must be supplied here, since every getter reads from the receive body this call builds.
     */
    public GiftReceiveMessage(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public String getResultCode() throws JSONException {
        return getString("");
    }

    public String getSendDate() throws JSONException {
        return getString("GIFT_SEND_DATE");
    }

    public String getSendTime() throws JSONException {
        return getString("GIFT_SEND_TIME");
    }

    public String getAcceptDate() throws JSONException {
        return getString("GIFT_ACCEPT_DATE");
    }

    public String getAcceptTime() throws JSONException {
        return getString("GIFT_ACCEPT_TIME");
    }

    public String getBrandName() throws JSONException {
        return getString("");
    }

    public String getCardImg() throws JSONException {
        return getString("BGC_CARD_IMG");
    }

    public String getPrice() throws JSONException {
        return getString("");
    }

    /**
     * Distinct from getBuyOrderId, which reads BUY_ORDER_ID.
     */
    public String getOrderId() throws JSONException {
        return getString("");
    }

    public String getSendUserName() throws JSONException {
        return getString("SEND_USER_NM");
    }

    public String getRecvUserName() throws JSONException {
        return getString("RECV_USER_NM");
    }

    public String getRecvPhone() throws JSONException {
        return getString("RECV_PHONE");
    }

    public String getSendPhone() throws JSONException {
        return getString("SEND_PHONE");
    }

    public String getGiftMsg() throws JSONException {
        return getString("GIFT_MSG");
    }

    public String getStatusNm() throws JSONException {
        return getString("STATUS_NM");
    }

    /**
     * STATUS is read separately from STATUS_NM, which getStatusNm returns.
     */
    public String getStatus() throws JSONException {
        return getString("STATUS");
    }

    public String getPayMethod() throws JSONException {
        return getString("PAY_METHOD");
    }

    /**
     * GiftSendButtonListener checks this value for emptiness to choose between the have-gift and
     * purchase-gift cancel layouts, and catches the JSONException it may throw.
     */
    public String getBuyOrderId() throws JSONException {
        return getString("BUY_ORDER_ID");
    }

    public String getCancelReason() throws JSONException {
        return getString("CANCEL_REASON");
    }

    /**
     * Each call builds a new PinPeriodMessage from the RECV_REC array; the broader Exception
     * covers failures in that constructor as well as the array read.
     */
    public PinPeriodMessage getRecvRecList() throws Exception {
        return new PinPeriodMessage(getArray("RECV_REC"));
    }

    /**
     * Pairs with getPayCancelStatusNm, which reads the matching name field.
     */
    public String getPayCancelStatus() throws JSONException {
        return getString("PAY_CANCEL_STATUS");
    }

    public String getPayCancelStatusNm() throws JSONException {
        return getString("PAY_CANCEL_STATUS_NM");
    }

    public String getExpireDate() throws JSONException {
        return getString("GIFT_EXPIRE_DATE");
    }

    public String getResultMessage() throws JSONException {
        return getString("");
    }

    public String getDetailTitle() throws JSONException {
        return getString("");
    }

    /**
     * Returns the share image value stored under KAKAO_SHARE_IMG.
     */
    public String getKakaoShareImg() throws JSONException {
        return getString("KAKAO_SHARE_IMG");
    }
}
