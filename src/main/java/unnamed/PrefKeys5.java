/*
 * Constant name of the preference entry that holds token information.
 */
package unnamed;

public class PrefKeys5 {
    public static final String tokenInfoKey = "KEY_MEM_PREF_TOKEN_INFO";
}
