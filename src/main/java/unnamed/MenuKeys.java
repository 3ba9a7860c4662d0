/*
 * Holds menu JSON key names for a received message. MNU_TYPE_CODE, MNU_AVAILABLE_YN and
 * MNU_AVAILABLE_MSG are set, while the title, icon, extra-info and code keys are empty strings.
 * The static getters take the instance as an argument instead of being instance methods. The
 * message reference is kept and exposed as a public final field.
 */
package unnamed;

public class MenuKeys {

	public final RecvTxMessage4 message;
	private String menuTitle = "";
	private String menuIcon = "";
	private String typeCodeKey = "MNU_TYPE_CODE";
	private String extraInfo = "";
	private String availableKey = "MNU_AVAILABLE_YN";
	private String availableMsgKey = "MNU_AVAILABLE_MSG";
	private String menuCode = "";

	/**
	 * The private constructor only stores the message. The public overload adds a MenuKeysAccess
	 * argument and runs this one.
	 */
	private MenuKeys(RecvTxMessage4 message) { this.message = message; }

	public MenuKeys(RecvTxMessage4 message, MenuKeysAccess access) { this(message); }

	/**
	 * Each static getter returns one field of the object it is given. Passing null throws a
	 * NullPointerException.
	 */
	public static String getMenuTitle(MenuKeys object) { return object.menuTitle; }

	public static String getMenuIcon(MenuKeys object) { return object.menuIcon; }

	public static String getTypeCodeKey(MenuKeys object) { return object.typeCodeKey; }

	public static String getExtraInfo(MenuKeys object) { return object.extraInfo; }

	public static String getAvailableKey(MenuKeys object) { return object.availableKey; }

	public static String getAvailableMsgKey(MenuKeys object) { return object.availableMsgKey; }

	public static String getMenuCode(MenuKeys object) { return object.menuCode; }
}
