/*
 * String identifiers for screens and screen actions, kept as public constants so callers share one
 * spelling.
 */
package unnamed;

public class ScreenNames {
	public static final String MAIN = "main";

	/**
	 * The suffix _G on the notify entry is part of the string and is matched exactly.
	 */
	public static final String ALARM = "alarm";
	public static final String ALARM_NOTIFY_G = "alarm_notify_G";

	public static final String GIFT_BOX = "gift_box";
	public static final String BRAND_MAIN = "brand_main";
	public static final String INFO = "info";
	/**
	 * Case is kept as written, so payment_QR and payment_my_QR differ from lowercase forms.
	 */
	public static final String PAYMENT_QR = "payment_QR";
	public static final String PAYMENT_LIST = "payment_list";

	public static final String NOTICE_DETAIL = "notice_detail";

	public static final String PAYMENT_MY_QR = "payment_my_QR";
	public static final String PAYMENT_UNTACT = "payment_untact";
	public static final String STORE = "store";

	/**
	 * The alarm push and marketing settings each have an _on and an _off form, one constant per
	 * state.
	 */
	public static final String INFO_SETTING_UNSUBSCRIBE_DONE = "info_setting_unsubscribe_done";
	public static final String INFO_SETTING_ALARM_PUSH_ON = "info_setting_alarm_push_on";
	public static final String INFO_SETTING_ALARM_PUSH_OFF = "info_setting_alarm_push_off";
	public static final String INFO_SETTING_ALARM_MKT_ON = "info_setting_alarm_mkt_on";
	public static final String INFO_SETTING_ALARM_MKT_OFF = "info_setting_alarm_mkt_off";
	public static final String INFO_SETTING_ALARM = "info_setting_alarm";

	/**
	 * These entries share the main_ prefix. The two banner entries end in _B.
	 */
	public static final String MAIN_DIRECT_PAYMENT = "main_direct_payment";
	public static final String MAIN_MOBILE_CARD_PAYMENT = "main_mobile_card_payment";
	public static final String MAIN_TOP_BANNER_B = "main_top_banner_B";
	public static final String MAIN_LOWER_BANNER_B = "main_lower_banner_B";
}
