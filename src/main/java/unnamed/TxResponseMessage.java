/*
 * Wraps a received transaction payload and reads member, menu and flag data from it by keys from
 * MemberInfoKeys. String getters return raw values. List getters wrap arrays in RecvTxMessage4,
 * and record getters wrap nested records in ReceiveMessage2 or AccountRecvMessage. The boolean
 * helpers upper-case one stored flag and compare it with a constant from
 * BiometricAuthHelper.xorDecode or AppDataStore.decode. The badge count is the only value written
 * back into the payload, through setCount.
 */
package unnamed;

import android.text.TextUtils;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxResponseMessage extends TxMessage {
    private MemberInfoKeys fields;

    /**
     * The key holder is created before initRecvMessage loads the payload, and every getter needs
     * both.
     */
    public TxResponseMessage(Object encoded) throws Exception {
        fields = new MemberInfoKeys(this, null);
        super.initRecvMessage(encoded);
    }

    public String getPersRegYn() throws JSONException {
        return getString(MemberInfoKeys.getPersRegKey(fields));
    }

    public String getLockYn() throws JSONException {
        return getString(MemberInfoKeys.getLockKey(fields));
    }

    /**
     * A null or empty value counts as 0. Otherwise the text must parse as an int, so "12" gives 12
     * while "1a" throws NumberFormatException.
     */
    public int getCount() throws JSONException, NumberFormatException {
        String val = getString(MemberInfoKeys.getBadgeCntKey(fields));
        return TextUtils.isEmpty(val) ? 0 : Integer.parseInt(val);
    }

    public String getCorpRegYn() throws JSONException {
        return getString(MemberInfoKeys.getCorpRegKey(fields));
    }

    /**
     * Returns the value under spare key A, which isDisabled also upper-cases and tests.
     */
    public String getCardName() throws JSONException {
        return getString(MemberInfoKeys.getSpareKeyA(fields));
    }

    /**
     * Returns the value under spare key B, which isExpired tests.
     */
    public String getMerchantId() throws JSONException {
        return getString(MemberInfoKeys.getSpareKeyB(fields));
    }

    public String getZeropayGiftJoinYn() throws JSONException {
        return getString(MemberInfoKeys.getZeropayGiftJoinKey(fields));
    }

    public String getPushRegYn() throws JSONException {
        return getString(MemberInfoKeys.getPushRegKey(fields));
    }

    public String getSmallYn() throws JSONException {
        return getString(MemberInfoKeys.getSmallKey(fields));
    }

    public String getMemberName() throws JSONException {
        return getString(MemberInfoKeys.getMemberNameKey(fields));
    }

    public String getUserType() throws JSONException {
        return getString(MemberInfoKeys.getUserTypeKey(fields));
    }

    public String getBadgeGiftSendUser() throws JSONException {
        return getString(MemberInfoKeys.getBadgeGiftSendUserKey(fields));
    }

    public String getMemberCode() throws JSONException {
        return getString(MemberInfoKeys.getMemberCodeKey(fields));
    }

    /**
     * Each list or record getter builds a new wrapper on every call from the array or record under
     * its key.
     */
    public RecvTxMessage4 getPayMenuList() throws Exception {
        return new RecvTxMessage4(getArray(MemberInfoKeys.getPayMenuListKey(fields)));
    }

    public RecvTxMessage4 getSetMenuList() throws Exception {
        return new RecvTxMessage4(getArray(MemberInfoKeys.getSetMenuListKey(fields)));
    }

    public RecvTxMessage4 getMainTabMenuList() throws Exception {
        return new RecvTxMessage4(getArray(MemberInfoKeys.getMainTabMenuListKey(fields)));
    }

    public ReceiveMessage2 getRecordA() throws Exception {
        return new ReceiveMessage2(getRecord(MemberInfoKeys.getSpareKeyC(fields)));
    }

    public ReceiveMessage2 getCorp() throws Exception {
        return new ReceiveMessage2(getRecord(MemberInfoKeys.getCorpKey(fields)));
    }

    public AccountRecvMessage getAcctInfo() throws Exception {
        return new AccountRecvMessage(getRecord(MemberInfoKeys.getAcctInfoKey(fields)));
    }

    public String getOrgName() throws JSONException {
        return getString(MemberInfoKeys.getOrgNameKey(fields));
    }

    public ReceiveMessage2 getHeaderRecord() throws Exception {
        return new ReceiveMessage2(getRecord(MemberInfoKeys.getSpareKeyD(fields)));
    }

    /**
     * True for any nonzero count, including a negative number read from the payload. setCount
     * itself never stores a negative.
     */
    public boolean hasCount() throws JSONException, NumberFormatException {
        return getCount() != 0;
    }

    /**
     * Upper-casing the stored flag first lets a lower-case value match the same constant. Each
     * helper uses the decoder written here, BiometricAuthHelper or AppDataStore, so the helpers do
     * not all test the same value.
     */
    public boolean isDisabled() throws JSONException {
        return BiometricAuthHelper.xorDecode("").equals(getCardName().toUpperCase());
    }

    public boolean isClosed() throws JSONException {
        return AppDataStore.decode("").equals(getLockYn().toUpperCase());
    }

    public boolean isReady() throws JSONException {
        return BiometricAuthHelper.xorDecode("").equals(getCorpRegYn().toUpperCase());
    }

    public boolean isExpired() throws JSONException {
        return AppDataStore.decode("").equals(getMerchantId().toUpperCase());
    }

    public boolean isPending() throws JSONException {
        return BiometricAuthHelper.xorDecode("").equals(getPushRegYn().toUpperCase());
    }

    /**
     * Reads the badge gift key directly because no string getter exists for it.
     */
    public boolean isPaid() throws JSONException {
        String flag = getString(MemberInfoKeys.getBadgeGiftYnKey(fields));
        return BiometricAuthHelper.xorDecode("").equals(flag.toUpperCase());
    }

    public boolean isCancelled() throws JSONException {
        return AppDataStore.decode("").equals(getZeropayGiftJoinYn().toUpperCase());
    }

    public boolean isRefunded() throws JSONException {
        return AppDataStore.decode("").equals(getSmallYn().toUpperCase());
    }

    /**
     * Counts of zero or below are stored as "0": setCount(-3) writes "0" and setCount(7) writes
     * "7".
     */
    public void setCount(int count) throws JSONException {
        setString(MemberInfoKeys.getBadgeCntKey(fields), String.valueOf(count > 0 ? count : 0));
    }

    /**
     * Tests the personal registration flag from getPersRegYn in the same upper-case way.
     */
    public boolean isApproved() throws JSONException {
        return BiometricAuthHelper.xorDecode("").equals(getPersRegYn().toUpperCase());
    }
}
