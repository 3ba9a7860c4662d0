package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 간단한 결과를 처리하기 위한 클래스입니다.
 */
public class SimpleResultMessage extends TxMessage {

    private ItemTitleBuilder keys = new ItemTitleBuilder(this, null);

    /**
     * SimpleResultMessage 객체를 초기화합니다.
     *
     * @param recv 수신 데이터
     * @throws Exception 초기화 중 발생하는 예외
     */
    public SimpleResultMessage(Object recv) throws Exception {
        super.initRecvMessage(recv);
    }

    /**
     * 제목(TITLE)을 반환합니다.
     *
     * @return 제목
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public String getTitle() throws JSONException {
        return getString(ItemTitleBuilder.getTitleKey(keys));
    }

    /**
     * 결과 메시지를 반환합니다.
     *
     * @return 결과 메시지
     * @throws JSONException JSON 처리 중 오류 발생 시
     */
    public String getResultMessage() throws JSONException {
        return getString(ItemTitleBuilder.getText(keys));
    }
}
