/*
 * Collects the string keys used to pass data between screens as Intent extras. The groups cover
 * the secure keypad, brand gift sending and payment, push and certificate info, payment data,
 * scanning, web views and their callbacks, and login items. Every non-empty value is its
 * constant's name with the prefix EXTRA_. Sender and receiver must use the same constant, because
 * an extra put under one key reads back as absent under any other.
 */
package unnamed;

public class ExtraKeys {

    /**
     * These five keys belong to the secure keypad screen: cipher data, input count, maximum
     * length, title and guide description.
     */
    public static final String SEC_KEYPAD_CIPHER_DATA = "EXTRA_SEC_KEYPAD_CIPHER_DATA";
    public static final String SEC_KEYPAD_INPUT_CNT = "EXTRA_SEC_KEYPAD_INPUT_CNT";
    public static final String SEC_KEYPAD_MAX_LENGTH = "EXTRA_SEC_KEYPAD_MAX_LENGTH";
    public static final String SEC_KEYPAD_TITLE = "EXTRA_SEC_KEYPAD_TITLE";
    public static final String SEC_KEYPAD_GUIDE_DESC = "EXTRA_SEC_KEYPAD_GUIDE_DESC";

    public static final String EMPTY_KEY_A = "";

    /**
     * The brand send payment keys carry the payment data and the gift's number, name, id and
     * price. The icon key further down belongs to the same group.
     */
    public static final String BRAND_SEND_PAYMENT_DATA = "EXTRA_BRAND_SEND_PAYMENT_DATA";
    public static final String BRAND_SEND_PAYMENT_BGC_NO = "EXTRA_BRAND_SEND_PAYMENT_BGC_NO";
    public static final String BRAND_SEND_PAYMENT_BGC_NM = "EXTRA_BRAND_SEND_PAYMENT_BGC_NM";
    public static final String BRAND_SEND_PAYMENT_BGC_ID = "EXTRA_BRAND_SEND_PAYMENT_BGC_ID";
    public static final String BRAND_SEND_PAYMENT_BGC_PRICE = "EXTRA_BRAND_SEND_PAYMENT_BGC_PRICE";
    /**
     * The content keys carry a screen's title, the title's type and a description. CHECK_BIO and
     * MAKE_SEND_A_GIFT travel alongside them as flags or values of their own.
     */
    public static final String CONTENT_TITLE = "EXTRA_CONTENT_TITLE";
    public static final String CONTENT_TITLE_TYPE = "EXTRA_CONTENT_TITLE_TYPE";
    public static final String ACT_CONTENT_DESC = "EXTRA_ACT_CONTENT_DESC";
    public static final String CHECK_BIO = "EXTRA_CHECK_BIO";
    public static final String MAKE_SEND_A_GIFT = "EXTRA_MAKE_SEND_A_GIFT";

    public static final String PUSH_INFO = "EXTRA_PUSH_INFO";
    public static final String CERT_INFO = "EXTRA_CERT_INFO";

    /**
     * A payment extra is paired with the transaction date and sequence keys, so the receiving
     * screen can identify one transaction.
     */
    public static final String PAY_DATA = "EXTRA_PAY_DATA";
    public static final String PAY_TRAN_DT = "EXTRA_PAY_TRAN_DT";
    public static final String PAY_TRAN_SEQ = "EXTRA_PAY_TRAN_SEQ";

    public static final String BRAND_SEND_PAYMENT_BGC_ICON = "EXTRA_BRAND_SEND_PAYMENT_BGC_ICON";

    /**
     * The payment method's name and number travel under separate keys from PAY_METHOD_DATA, which
     * is declared further down.
     */
    public static final String PAY_METHOD_DATA_NAME = "EXTRA_PAY_METHOD_DATA_NAME";
    public static final String PAY_METHOD_DATA_NUMBER = "EXTRA_PAY_METHOD_DATA_NUMBER";

    /**
     * The scanned code and the type code are passed separately, so a receiver can read the type
     * without parsing the scan data.
     */
    public static final String SCAN_CODE_DATA = "EXTRA_SCAN_CODE_DATA";
    public static final String ZERO_PAY_TYPE_CODE = "EXTRA_ZERO_PAY_TYPE_CODE";

    public static final String BRAND_ORDER_ID_DT_DATA = "EXTRA_BRAND_ORDER_ID_DT_DATA";

    /**
     * The web view keys hold the page URL, extra data and the POST parameters.
     * WEB_POST_ENCODE_PARAM below is a separate key from WEB_POST_PARAM, so each is read
     * independently.
     */
    public static final String WEB_VIEW_URL = "EXTRA_WEB_VIEW_URL";
    public static final String WEB_VIEW_DATA = "EXTRA_WEB_VIEW_DATA";
    public static final String WEB_POST_PARAM = "EXTRA_WEB_POST_PARAM";

    public static final String WEB_POST_ENCODE_PARAM = "EXTRA_WEB_POST_ENCODE_PARAM";
    public static final String PAY_METHOD_DATA = "EXTRA_PAY_METHOD_DATA";
    public static final String EMPTY_KEY_B = "";
    /**
     * The LGN_03 keys form a request and response pair, so both items can travel through the same
     * Intent.
     */
    public static final String LGN_03_REQ_ITEM = "EXTRA_LGN_03_REQ_ITEM";
    public static final String LGN_03_RES_ITEM = "EXTRA_LGN_03_RES_ITEM";
    public static final String EMPTY_KEY_C = "";
    /**
     * The web callback keys carry the callback and its data, plus an info code and a message body
     * that a screen can display.
     */
    public static final String HUB_PG_SCHEME = "EXTRA_HUB_PG_SCHEME";
    public static final String WEB_CALLBACK = "EXTRA_WEB_CALLBACK";
    public static final String WEB_CALLBACK_DATA = "EXTRA_WEB_CALLBACK_DATA";
    public static final String WEB_INFO_CODE = "EXTRA_WEB_INFO_CODE";
    public static final String INFO_MSG_CONTENT = "EXTRA_INFO_MSG_CONTENT";
    public static final String MAKE_PURCHASE_KWON_JONG = "EXTRA_MAKE_PURCHASE_KWON_JONG";

    public static final String EMPTY_KEY_D = "";
}
