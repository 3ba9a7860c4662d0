/*
 * Holds the JSON field names ACCT_NO, BANK_CD and BANK_NM plus an empty key as fixed,
 * instance-level constants.
 */
package unnamed;

/**
 * Instances can be built only through the public constructor, which takes an
 * AccountFieldKeysAccess argument and then runs the private one.
 */
public class AccountFieldKeys {
	private final String acctNoKey = "ACCT_NO";
	private final String bankCdKey = "BANK_CD";
	private final String bankNmKey = "BANK_NM";
	private final String emptyKey = "";

	private AccountFieldKeys() { }

	public AccountFieldKeys(AccountFieldKeysAccess access) { this(); }
}
