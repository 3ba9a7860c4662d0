/*
 * Holds four key names for withdraw data as constant fields. The constructor only requires an
 * access tag.
 */
package unnamed;

public class WithdrawKeys {

    private final String pinNo = "PIN_NO";
    private final String kindName = "KIND_NM";
    private final String periodBegin = "PERIOD_BEGIN";
    private final String periodEnd = "PERIOD_END";

    public WithdrawKeys(WithdrawKeysAccess tag) {

    }
}
