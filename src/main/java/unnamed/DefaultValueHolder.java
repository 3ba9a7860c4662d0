/*
 * Holds one fixed empty-string value as an instance field. It can only be built through the
 * DefaultValueHolderAccess constructor.
 */
package unnamed;

public class DefaultValueHolder {
		private final String value = "";

		private DefaultValueHolder() { }

		public DefaultValueHolder(DefaultValueHolderAccess access) { this(); }
}
