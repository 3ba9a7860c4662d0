package unnamed;

/**
 * 회원 로그인 정보
 */
public class PrefKeys {

    /* 로그인 정보 조회 */
    public static final String LOGIN_INFO_KEY = "KEY_MEM_PREF_LGN_INFO";  // 로그인 정보
}
