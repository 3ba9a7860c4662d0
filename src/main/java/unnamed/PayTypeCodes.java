/*
 * Three string constants, the digits one to three, named as type codes.
 */
package unnamed;

public class PayTypeCodes {
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
}
