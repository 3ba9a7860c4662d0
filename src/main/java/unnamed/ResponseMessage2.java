package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 응답 메시지를 처리하기 위한 클래스입니다.
 */
public class ResponseMessage2 extends TxMessage {


    private ServiceStatusHolder keys = new ServiceStatusHolder(this, null);

    /**
     * ResponseMessage2 객체를 초기화합니다.
     *
     * @param recv 수신 데이터
     * @throws Exception 초기화 중 발생하는 예외
     */
    public ResponseMessage2(Object recv) throws Exception {
        super.initRecvMessage(recv);
    }

    /**
     * 응답의 성공 여부를 확인합니다.
     *
     * @return 성공 시 true, 값이 없거나 실패 시 false
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public boolean isSuccess() throws JSONException {
        String res = getString(ServiceStatusHolder.getAvailableServiceKey(keys));
        if (res.equals("")) {
            return false;
        }
        return Boolean.parseBoolean(res);
    }

    /**
     * 오류 메시지를 반환합니다.
     *
     * @return 오류 메시지
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public String getErrorMessage() throws JSONException {
        return getString(ServiceStatusHolder.getErrorMessageKey(keys));
    }
}
