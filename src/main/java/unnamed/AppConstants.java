/*
 * Static constants: a one-entry key array filled at class load by ResponseInfo.decodeXor, a grid
 * column count of 4 and an item limit of 6.
 */
package unnamed;

public class AppConstants {
    public static final String [] KEYS = new String[] { ResponseInfo.decodeXor("") } ;
    public static final int GRID_COLUMNS = 4;
    public static final int ITEM_LIMIT = 6;
}
