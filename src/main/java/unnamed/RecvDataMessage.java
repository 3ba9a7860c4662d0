package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 회원의 알림 설정 (PUSH_REG_YN 알림 받기, PUSH_APR_NOTI_YN 마케팅 알림 동의)
 *
 * 로그인 정보(TxResponseMessage)의 레코드를 그대로 읽고 쓴다: 설정을 바꾸면 로그인 정보에도 남는다.
 */
public class RecvDataMessage extends TxMessage {
    /**
     * Built with this message and a null marker, so its key and value getters serve this record.
     */
    private SettingKeys keys = new SettingKeys(this, null);

    public RecvDataMessage(Object message) throws Exception {
        super.initRecvMessage(message);
    }

    public boolean isPushRegistered() throws JSONException {
        // The expected value is the receiver of equalsIgnoreCase, so the stored value matches in
        // any letter case.
        return SettingKeys.getPushRegValue(keys).equalsIgnoreCase(getString(SettingKeys.getPushRegKey(keys)));
    }

    public void setPushRegistered(boolean registered) throws JSONException {
        // Turning the setting off writes an empty string instead of removing the key, and
        // isPushRegistered then reads false.
        setString(SettingKeys.getPushRegKey(keys), registered ? SettingKeys.getPushRegValue(keys) : "");
    }

    public boolean isMarketingAgreed() throws JSONException {
        return SettingKeys.getAprNotiValue(keys).equalsIgnoreCase(getString(SettingKeys.getAprNotiKey(keys)));
    }

    public void setMarketingAgreed(boolean agreed) throws JSONException {
        // Works like setPushRegistered: true stores the agreed value, and false stores an empty
        // string.
        setString(SettingKeys.getAprNotiKey(keys), agreed ? SettingKeys.getAprNotiValue(keys) : "");
    }
}
