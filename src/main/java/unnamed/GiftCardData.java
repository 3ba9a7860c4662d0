package unnamed;

/**
 * 브랜드 기프트 응답 데이터 (ApiResponse4 의 DATA)
 */
public class GiftCardData {

    public static String decryptString(Object encoded) {
        return (String) encoded;
    }
}
