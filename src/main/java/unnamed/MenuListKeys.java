/*
 * Holds the three list keys MAIN_TAB_MNU_LIST, SET_MNU_LIST and PAY_MNU_LIST for an ArrayResponse,
 * reached through static getters that take the instance as an argument.
 */
package unnamed;

public class MenuListKeys {
	public final ArrayResponse message;
	private String mainTabKey = "MAIN_TAB_MNU_LIST";
	private String setMenuKey = "SET_MNU_LIST";
	private String payMenuKey = "PAY_MNU_LIST";

	private MenuListKeys(ArrayResponse message) { this.message = message; }

	/**
	 * A MenuListKeysAccess argument is needed to reach the private constructor, which stores the
	 * message.
	 */
	public MenuListKeys(ArrayResponse message, MenuListKeysAccess access) { this(message); }

	public static String getMainTabKey(MenuListKeys object) { return object.mainTabKey; }

	public static String getSetMenuKey(MenuListKeys object) { return object.setMenuKey; }

	public static String getPayMenuKey(MenuListKeys object) { return object.payMenuKey; }
}
