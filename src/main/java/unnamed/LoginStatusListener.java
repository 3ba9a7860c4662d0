package unnamed;

/**
 * 로그인 상태 전송 인터페이스
 */
public interface LoginStatusListener {

    /**
     * 로그인 상태를 전송함
     * @param status - 로그인 상태 코드
     */
    void onLoginStatus(DeviceInfo.LGN_STATUS_CODE status);
}
