package unnamed;

/**
 * 회원가입 요청 전송 데이터 구조를 정의하는 클래스입니다.
 */
public class RegistrationFields {

    private final String key1 = "";
    private final String key2 = "";
    private final String regYn = "REG_YN";
}
