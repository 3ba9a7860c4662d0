package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 앱 회원 요청 메시지 클래스입니다.
 */
public class AppMemberMessage extends TxMessage {
    public static final String DEFAULT_VALUE = "";

    private final MemberAppCodes keys = new MemberAppCodes(null);

    /**
     * AppMemberMessage 객체를 초기화합니다.
     *
     * @throws Exception 초기화 과정 중 발생하는 예외
     */
    public AppMemberMessage() throws Exception {
        super.initSendMessage();
    }

    /**
     * 애플리케이션 코드 값을 설정합니다.
     *
     * @param value 코드 값
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public void setAppCode(String value) throws JSONException {
        mSendMessage.put("APP_CD", value);
    }

    /**
     * 회원 코드 값을 설정합니다.
     *
     * @param value 코드 값
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public void setMemberCode(String value) throws JSONException {
        mSendMessage.put("MEMB_CD", value);
    }
}
