package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 요청 결과를 포함하는 메시지 클래스입니다.
 */
public class ResultMessage extends TxMessage {


    private OrgFieldKeys keys = new OrgFieldKeys(this, null);

    /**
     * ResultMessage 객체를 초기화합니다.
     *
     * @param recv 수신된 결과 데이터
     * @throws Exception 초기화 과정 중 발생하는 예외
     */
    public ResultMessage(Object recv) throws Exception {
        super.initRecvMessage(recv);
    }

    /**
     * 기관 유형(ORG_TP)을 반환합니다.
     *
     * @return 기관 유형
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public String getOrgType() throws JSONException {
        return getString(OrgFieldKeys.getOrgTypeKey(keys));
    }

    /**
     * 기관명(ORG_NM)을 반환합니다.
     *
     * @return 기관명
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public String getOrgName() throws JSONException {
        return getString(OrgFieldKeys.getOrgNameKey(keys));
    }

    /**
     * 아이템 목록을 반환합니다.
     *
     * @return 아이템 목록
     * @throws Exception 처리 과정 중 발생하는 예외
     */
    public RecvMessageWithKeys getItems() throws Exception {
        return new RecvMessageWithKeys(getArray(OrgFieldKeys.getRecordKey(keys)));
    }
}
