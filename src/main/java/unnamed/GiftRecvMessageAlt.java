package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftRecvMessageAlt extends TxMessage {
    private MemberResultFields keys = new MemberResultFields(this, null);

    public String getField1() throws JSONException {
        return getString(MemberResultFields.getKeyAfterResMsg(keys));
    }

    public GiftRecvMessageAlt(Object object) throws Exception {
        super.initRecvMessage(object);
    }

    public String getField2() throws JSONException {
        return getString(MemberResultFields.getMembNm(keys));
    }

    public String getField3() throws JSONException {
        return getString(MemberResultFields.getResMsg(keys));
    }

    public String getField4() throws JSONException {
        return getString(MemberResultFields.getFirstKeyAfterMembNm(keys));
    }

    public String getField5() throws JSONException {
        return getString(MemberResultFields.getSecondKeyAfterMembNm(keys));
    }

    public String getField6() throws JSONException {
        return getString(MemberResultFields.getThirdKeyAfterMembNm(keys));
    }

    public String getField7() throws JSONException {
        return getString(MemberResultFields.getTeleCorp(keys));
    }

    public String getField8() throws JSONException {
        return getString(MemberResultFields.getRegsNo(keys));
    }

    public String getField9() throws JSONException {
        return getString(MemberResultFields.getKeyAfterRegsNo(keys));
    }

    public String getField10() throws JSONException {
        return getString(MemberResultFields.getResCd(keys));
    }

    public String getField11() throws JSONException {
        return getString(MemberResultFields.getKeyAfterTeleCorp(keys));
    }
}
