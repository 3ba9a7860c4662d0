package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 요청 메시지를 구성하기 위한 클래스입니다.
 */
public class KeyedRequestMessage extends TxMessage {
    public static final String DEFAULT_VALUE = "";

    private PgSchemeConfig keys = new PgSchemeConfig(this, null);

    /**
     * KeyedRequestMessage를 초기화합니다.
     *
     * @throws Exception 초기화 실패 시
     */
    public KeyedRequestMessage() throws Exception {
        super.initSendMessage();
    }

    /**
     * 첫 번째 값을 설정합니다.
     *
     * @param value 설정할 값
     * @throws JSONException JSON 오류 발생 시
     */
    public void setFirstField(String value) throws JSONException {
        mSendMessage.put(PgSchemeConfig.getSuffix(keys), value);
    }

    /**
     * 두 번째 값을 설정합니다.
     *
     * @param value 설정할 값
     * @throws JSONException JSON 오류 발생 시
     */
    public void setSecondField(String value) throws JSONException {
        mSendMessage.put(PgSchemeConfig.getScheme(keys), value);
    }

    /**
     * 세 번째 값을 설정합니다.
     *
     * @param value 설정할 값
     * @throws JSONException JSON 오류 발생 시
     */
    public void setThirdField(String value) throws JSONException {
        mSendMessage.put(PgSchemeConfig.getPrefix(keys), value);
    }


}
