package unnamed;

/**
 * Field keys for affiliate data
 */
public class AffiliateKeys {
    // Affiliate ID
    private final String affiliateIdKey = "AFLT_ID";
    
    // Affiliate Name
    private final String affiliateNameKey = "AFLT_NM";
    
    // Address
    private final String addressKey = "ADDRS";
    
    // Additional address info
    private final String address2Key = "ADDRS2";
    
    private final String blankKey = "";
    
    public AffiliateKeys(TxParamHolder holder) {
        this();
    }
    
    private AffiliateKeys() {
    }
}
