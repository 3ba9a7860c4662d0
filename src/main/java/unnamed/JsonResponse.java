/*
 * Reads gift and payment fields from a received record, using keys supplied by GiftRequestFields.
 * Each getter returns the string stored under one key. Two helpers compare a stored flag with a
 * decoded constant. Getter names do not always follow key names: getNextUrl reads the
 * draft-channel key, getCardNo the draft-hint key, getMerchantNo the draft-auth key and getMessage
 * the draft-value key.
 */
package unnamed;

import org.json.JSONException;

public class JsonResponse extends RecordReceiveMessage {
    private GiftRequestFields json;

    /**
     * The superclass parses the payload before the key holder is created, and every getter needs
     * both.
     */
    public JsonResponse(Object encoded) throws Exception {
        super(encoded);
        json = new GiftRequestFields(this, null);
    }

    /**
     * Compares the join flag exactly, without changing case, against the decoded constant.
     */
    public boolean isGiftJoinYnEmpty() throws JSONException {
        return ActionRequest.decode("").equals(getGiftJoinYn());
    }

    /**
     * Matches the account-registration flag exactly against a constant from a different decoder
     * than the one used for the join flag.
     */
    public boolean isAcntRegYnEmpty() throws JSONException {
        return GiftBrandItem.unscramble("").equals(getAcntRegYn());
    }

    public String getMemberCode() throws JSONException {
        return getString(GiftRequestFields.getMembCd(json));
    }

    public String getGiftJoinYn() throws JSONException {
        return getString(GiftRequestFields.getGiftJoinYn(json));
    }

    public String getHeaderAuth() throws JSONException {
        return getString(GiftRequestFields.getHeaderAuth(json));
    }

    public String getNextUrl() throws JSONException {
        return getString(GiftRequestFields.getDraftChannel(json));
    }

    public String getCardNo() throws JSONException {
        return getString(GiftRequestFields.getDraftHint(json));
    }

    public String getMerchantNo() throws JSONException {
        return getString(GiftRequestFields.getDraftAuth(json));
    }

    public String getBankCode() throws JSONException {
        return getString(GiftRequestFields.getDraftCode(json));
    }

    public String getMerchantName() throws JSONException {
        return getString(GiftRequestFields.getDraftName(json));
    }

    public String getNativeResult() throws JSONException {
        return getString(GiftRequestFields.getNativeResult(json));
    }

    public String getInstallment() throws JSONException {
        return getString(GiftRequestFields.getDraftKey(json));
    }

    public String getGiftUserNo() throws JSONException {
        return getString(GiftRequestFields.getGiftUserNo(json));
    }

    public String getAcntRegYn() throws JSONException {
        return getString(GiftRequestFields.getAcntRegYn(json));
    }

    public String getSaleChannel() throws JSONException {
        return getString(GiftRequestFields.getSaleChannel(json));
    }

    public String getMemberName() throws JSONException {
        return getString(GiftRequestFields.getMembNm(json));
    }

    public String getMessage() throws JSONException {
        return getString(GiftRequestFields.getDraftValue(json));
    }
}
