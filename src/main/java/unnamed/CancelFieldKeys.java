/*
 * Holds fixed JSON field names, MEMB_CD, APP_CD, ORDER_ID, CANCEL_YN and an empty key, as instance
 * fields.
 */
package unnamed;

public class CancelFieldKeys {
	private final String membCdKey = "MEMB_CD";
	private final String appCdKey = "APP_CD";
	private final String orderIdKey = "ORDER_ID";
	private final String emptyKey = "";
	private final String cancelYnKey = "CANCEL_YN";

	private CancelFieldKeys() { }

	/**
	 * The only public way to build one is with a CancelFieldKeysAccess argument, which then runs
	 * the private constructor.
	 */
	public CancelFieldKeys(CancelFieldKeysAccess access) { this(); }
}
