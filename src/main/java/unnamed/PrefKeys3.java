/*
 * Holds three preference key constants whose values equal their names. The public constructor does
 * nothing.
 */
package unnamed;

public class PrefKeys3
{
    public PrefKeys3()
    {
    }


    public static final String KEY_MEM_PREF_MG_CRYP_KEY         = "KEY_MEM_PREF_MG_CRYP_KEY";
    public static final String KEY_MEM_PREF_MG_BANNER_LIST		= "KEY_MEM_PREF_MG_BANNER_LIST";
    public static final String KEY_MEM_PREF_MG_BOTTOM_BANNER_LIST = "KEY_MEM_PREF_MG_BOTTOM_BANNER_LIST";


}
