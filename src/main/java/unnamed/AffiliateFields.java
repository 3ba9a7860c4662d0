/*
 * Holds affiliate field-name constants for the identifier, name and two address keys, plus two
 * empty strings, as private finals.
 */
package unnamed;

/**
 * 제휴사 관련 데이터 구조를 정의하는 클래스입니다.
 */
public class AffiliateFields {
    private final String affiliateId = "AFLT_ID";
    private final String affiliateName = "AFLT_NM";
    private final String address = "ADDRS";
    private final String address2 = "ADDRS2";
    private final String placeholderA = "";
    private final String placeholderB = "";


}
