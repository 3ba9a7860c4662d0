/*
 * Holds string key constants for received-gift fields: status, status name, sender name, accept
 * date and accept time.
 */
package unnamed;

public class GiftKeys {
	private final String blankKey1 = "";
	private final String blankKey2 = "";
	private final String blankKey3 = "";
	private final String blankKey4 = "";
	private final String blankKey5 = "";
	/* 선물수신상태 */
	private final String giftStatusKey = "GIFT_STATUS";
	/* 선물 수신상태명 */
	private final String giftStatusNameKey = "GIFT_STATUS_NM";
	private final String blankKey6 = "";
	/* 보낸 사람 이름 */
	private final String sendUserNameKey = "SEND_USER_NM";
	/* 수신날짜 */
	private final String acceptDateKey = "GIFT_ACCEPT_DATE";
	/* 수신시간 */
	private final String acceptTimeKey = "GIFT_ACCEPT_TIME";

	private GiftKeys() { }

	/**
	 * The public constructor ignores its GiftKeysAccess argument and only delegates to the private
	 * one, so instances can be made only where that type can be named.
	 */
	public GiftKeys(GiftKeysAccess access) { this(); }
}
