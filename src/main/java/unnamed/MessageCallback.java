package unnamed;

/**
 * 콜백 결과 전송 인터페이스
 *
 */
public interface MessageCallback {

    /**
     * 콜백 성공을 전달함.
     */
    void onSuccess(String txCode);

    /**
     * 콜백 실패를 전달함
     */
    void onFailure(String txCode, String message);

    /**
     * 콜백 결과를 전달함.
     */
    void onResultDetail(String txCode, boolean result, String message, String detail);

    /**
     * 콜백 실패를 전달함
     */
    void onFailureDetail(String txCode, String message, String detail);



}
