/*
 * User-facing Korean error messages for action handling and the error code strings that go with
 * them. The messages say, in order, that the service cannot connect because of a temporary error,
 * that an action code is already defined at init, that an action method has a wrong format, and
 * that an action code or method is undefined. The fields are static but not final, so any code can
 * reassign them at runtime.
 */
package unnamed;

public class ActionErrorMessages {
    public static String SERVICE_CONNECT_ERROR = "일시적인 오류로 서비스 연결이 되지 않습니다.";
    public static String ACTION_INIT_ERROR_MSG = "Action 초기화 중 오류가 발생하였습니다. 이미 정의되어 있는 Action Code 입니다.";
    public static String INVALID_FORMAT_MSG = "Action Method 형식이 잘못되었습니다.";
    public static String UNDEFINED_CODE_MSG = "정의되지 않은 Action Code 입니다.";
    public static String UNDEFINED_METHOD_MSG = "정의되지 않은 Action Method 입니다.";
    public static String ERR_CODE_0 = "JEXM0000001";
    public static String ERR_CODE_1 = "JEXM1000001";
    public static String ERR_CODE_2 = "JEXM1000002";
    public static String ERR_CODE_3 = "JEXM1000003";
    public static String ERR_CODE_4 = "JEXM2000001";
}
