package unnamed;

import org.json.JSONException;

public class JsonResponse extends RecordReceiveMessage {
    private GiftRequestFields json;

    public JsonResponse(Object encoded) throws Exception {
        super(encoded);
        json = new GiftRequestFields(this, null);
    }

    public boolean isStatusEmpty() throws JSONException {
        return ActionRequest.decode("").equals(getStatus());
    }

    public boolean isPointEmpty() throws JSONException {
        return GiftBrandItem.unscramble("").equals(getPoint());
    }

    public String getBankName() throws JSONException {
        return getString(GiftRequestFields.getMembCd(json));
    }

    public String getStatus() throws JSONException {
        return getString(GiftRequestFields.getGiftJoinYn(json));
    }

    public String getTxDate() throws JSONException {
        return getString(GiftRequestFields.getHeaderAuth(json));
    }

    public String getTxTime() throws JSONException {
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

    public String getCardType() throws JSONException {
        return getString(GiftRequestFields.getNativeResult(json));
    }

    public String getInstallment() throws JSONException {
        return getString(GiftRequestFields.getDraftKey(json));
    }

    public String getAccountNo() throws JSONException {
        return getString(GiftRequestFields.getGiftUserNo(json));
    }

    public String getPoint() throws JSONException {
        return getString(GiftRequestFields.getAcntRegYn(json));
    }

    public String getApproveDate() throws JSONException {
        return getString(GiftRequestFields.getSaleChannel(json));
    }

    public String getApproveNo() throws JSONException {
        return getString(GiftRequestFields.getMembNm(json));
    }

    public String getMessage() throws JSONException {
        return getString(GiftRequestFields.getDraftValue(json));
    }
}
