/*
 * Reads a member result message. The constructor parses the received object through
 * initRecvMessage. Each getter asks MemberResultFields for its key name and then reads that key as
 * a string. Key names live only in the keys instance, so changing a key means editing
 * MemberResultFields, not this class.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftRecvMessageAlt extends TxMessage {
    /**
     * Field initializers run before the constructor body finishes, so the key set is ready as soon
     * as construction returns.
     */
    private MemberResultFields keys = new MemberResultFields(this, null);

    public String getAuthCode() throws JSONException {
        return getString(MemberResultFields.getKeyAfterResMsg(keys));
    }

    /**
     * A parse failure in initRecvMessage propagates, so no half-built message reaches callers.
     */
    public GiftRecvMessageAlt(Object object) throws Exception {
        super.initRecvMessage(object);
    }

    public String getMemberName() throws JSONException {
        return getString(MemberResultFields.getMembNm(keys));
    }

    public String getResultMessage() throws JSONException {
        return getString(MemberResultFields.getResMsg(keys));
    }

    public String getBirthDate() throws JSONException {
        return getString(MemberResultFields.getFirstKeyAfterMembNm(keys));
    }

    public String getEmail() throws JSONException {
        return getString(MemberResultFields.getSecondKeyAfterMembNm(keys));
    }

    public String getPhoneNumber() throws JSONException {
        return getString(MemberResultFields.getThirdKeyAfterMembNm(keys));
    }

    public String getTelecomCorp() throws JSONException {
        return getString(MemberResultFields.getTeleCorp(keys));
    }

    public String getRegistrationNo() throws JSONException {
        return getString(MemberResultFields.getRegsNo(keys));
    }

    public String getDeviceKey() throws JSONException {
        return getString(MemberResultFields.getKeyAfterRegsNo(keys));
    }

    public String getResultCode() throws JSONException {
        return getString(MemberResultFields.getResCd(keys));
    }

    public String getPushToken() throws JSONException {
        return getString(MemberResultFields.getKeyAfterTeleCorp(keys));
    }
}
