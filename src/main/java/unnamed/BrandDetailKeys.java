/*
 * Groups string constants for brand detail and gift box detail data. Each value is identical to
 * its constant's name, so renaming a constant leaves the string unchanged unless the literal is
 * edited too.
 */
package unnamed;

public class BrandDetailKeys {
    public static final String BRAND_DETAIL_BGC_NO = "BRAND_DETAIL_BGC_NO";
    public static final String BRAND_DETAIL_BGC_COLOR = "BRAND_DETAIL_BGC_COLOR";
    public static final String BRAND_DETAIL_BGC_ID = "BRAND_DETAIL_BGC_ID";
    public static final String BRAND_GIFT_BOX_DETAIL_BGC_TYPE = "BRAND_GIFT_BOX_DETAIL_BGC_TYPE";
    public static final String BRAND_DETAIL_SCREEN_CARD = "BRAND_DETAIL_SCREEN_CARD";
    public static final String BRAND_GIFT_BOX_DETAIL_SRNO = "BRAND_GIFT_BOX_DETAIL_SRNO";
    public static final String BRAND_DETAIL_SCREEN_PIN_CODE = "BRAND_DETAIL_SCREEN_PIN_CODE";
    public static final String BRAND_DETAIL_SCREEN_BARCODE = "BRAND_DETAIL_SCREEN_BARCODE";
}
