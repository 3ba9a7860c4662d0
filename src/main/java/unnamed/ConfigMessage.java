package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 설정 요청 메시지 클래스입니다.
 */
public class ConfigMessage extends TxMessage {
    public static final String CONFIG_ID = "CFG_000011";

    private AccountKeyHolder keys = new AccountKeyHolder(this, null);

    /**
     * ConfigMessage 객체를 초기화합니다.
     *
     * @throws Exception 초기화 중 오류 발생 시
     */
    public ConfigMessage() throws Exception {
        super.initSendMessage();
    }

    /**
     * 값을 설정합니다.
     *
     * @param value 값
     * @throws JSONException JSON 오류 발생 시
     */
    public void setValue(String value) throws JSONException {
        mSendMessage.put(AccountKeyHolder.getUserNoValue(keys), value);
    }

    /**
     * 설정 값을 지정합니다. 설정하지 않으면 빈 값이 암호화되어 전송됩니다.
     *
     * @param enabled 설정 여부
     * @throws Exception 설정 과정 중 오류 발생 시
     */
    public void setFlag(boolean enabled) throws Exception {
        String value = "";
        if (enabled) {
            value = ErrorDialogs.xorDecode("");
        }
        mSendMessage.put(AccountKeyHolder.getSaleChannelValue(keys), EncryptedTxMessage2.encryptPayload(value));
    }
}
