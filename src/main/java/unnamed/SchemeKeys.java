/*
 * Ten key string constants, each KEY_SCHEME_ followed by an upper-case name, for scheme targets
 * such as brand pages, notice detail, gift box, menu id and data, and the Seoul usage history,
 * bike payment and QR payment entries.
 */
package unnamed;

public class SchemeKeys {
    public static final String HUB_ONLINE_PG_KEY = "KEY_SCHEME_HUB_ONLINE_PG";

    public static final String BRAND_MAIN_KEY = "KEY_SCHEME_BRAND_MAIN";

    public static final String BRAND_DETAIL_KEY = "KEY_SCHEME_BRAND_DETAIL";

    public static final String NOTICE_DETAIL_KEY = "KEY_SCHEME_NOTICE_DETAIL";

    public static final String GIFT_BOX_KEY = "KEY_SCHEME_GIFT_BOX";

    public static final String MENU_ID_KEY = "KEY_SCHEME_MENU_ID";

    public static final String MENU_DATA_KEY = "KEY_SCHEME_MENU_DATA";

    public static final String SEOUL_USAGE_HISTORY_KEY = "KEY_SCHEME_SEOUL_USAGE_HISTORY";

    public static final String SEOUL_BIKE_PAYMENT_KEY = "KEY_SCHEME_SEOUL_BIKE_PAYMENT";

    public static final String SEOUL_QR_PAYMENTS_KEY = "KEY_SCHEME_SEOUL_QR_PAYMENTS";
}
