/*
 * Holds the intent action strings used across the app, each prefixed with the application package,
 * plus a decode helper that returns its argument as a String.
 */
package unnamed;

/**
 * Senders and receivers must use these constants rather than retyped literals, since Intent
 * actions match only on exact string equality, and a one-character difference means a broadcast or
 * intent filter never fires.
 */
public class IntentActions {
    public static final String ACTION_AUTO_LOGOUT = "com.selrora.bizzeropay.action_auto_logout";
    public static final String ACTION_BRAND_GIFT_CONTACT = "com.selrora.bizzeropay.action_brand_gift_contact";
    public static final String ACTION_BRAND_GIFT_DETAIL = "com.selrora.bizzeropay.action_brand_gift_detail";
    public static final String ACTION_BRAND_GIFT_DETAIL_PAYMENT_LIST = "com.selrora.bizzeropay.action_brand_gift_detail_payment_list";
    public static final String ACTION_BRAND_GIFT_HAVE = "com.selrora.bizzeropay.action_brand_gift_have";
    public static final String ACTION_BRAND_GIFT_PURCHASE = "com.selrora.bizzeropay.action_brand_gift_purchase";
    public static final String ACTION_CMPL_LOGIN = "com.selrora.bizzeropay.action_cmpl_login";
    public static final String ACTION_CMPL_REG_USER = "com.selrora.bizzeropay.action_cmpl_reg_user";
    public static final String ACTION_GIFT_BOX_MOVE = "com.selrora.bizzeropay.action_gift_box_move";
    public static final String ACTION_MOBILE_GIFT_UNTACT_PAY = "com.selrora.bizzeropay.action_mobile_gift_untact_pay";
    public static final String ACTION_MY_FRANCHISE_LIST_AND_MODIFY = "com.selrora.bizzeropay.action_my_franchise_list_and_modify";
    public static final String ACTION_MY_FRANCHISE_SELECT_REGISTER = "com.selrora.bizzeropay.action_my_franchise_select_register";
    public static final String ACTION_RECEIVE_PUSH = "com.selrora.bizzeropay.action_receive_push";
    public static final String ACTION_REFRESH_MAIN = "com.selrora.bizzeropay.action_refresh_main";

    /**
     * No transformation happens: a non-String argument throws ClassCastException, and null passes
     * through as null.
     */
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
