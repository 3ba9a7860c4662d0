/*
 * Lists 37 int code-point constants between 0x2000 and 0x2810. Each name repeats its value's hex
 * digits, and each trailing comment gives the decimal value.
 */
package unnamed;

public class UnicodeCodePoints {
    /**
     * The names read as hex, not decimal, so UNICODE_2110 (8464) is 7 above UNICODE_2109 (8457).
     */
    public static final int UNICODE_2113 = 0x2113; // 8467
    public static final int UNICODE_2115 = 0x2115; // 8469
    public static final int UNICODE_2200 = 0x2200; // 8704
    public static final int UNICODE_2102 = 0x2102; // 8450
    public static final int UNICODE_2202 = 0x2202; // 8706
    public static final int UNICODE_2300 = 0x2300; // 8960
    public static final int UNICODE_2101 = 0x2101; // 8449
    public static final int UNICODE_2800 = 0x2800; // 10240
    public static final int UNICODE_2400 = 0x2400; // 9216
    public static final int UNICODE_2500 = 0x2500; // 9472
    public static final int UNICODE_2201 = 0x2201; // 8705
    /**
     * 0x2810 is the highest value here: 10256, which is 7 above 0x2809 (10249).
     */
    public static final int UNICODE_2810 = 0x2810; // 10256
    public static final int UNICODE_2702 = 0x2702; // 9986
    public static final int UNICODE_2809 = 0x2809; // 10249
    public static final int UNICODE_2808 = 0x2808; // 10248
    public static final int UNICODE_2100 = 0x2100; // 8448
    public static final int UNICODE_2109 = 0x2109; // 8457
    public static final int UNICODE_2804 = 0x2804; // 10244
    public static final int UNICODE_2112 = 0x2112; // 8466
    public static final int UNICODE_2111 = 0x2111; // 8465
    public static final int UNICODE_2806 = 0x2806; // 10246
    public static final int UNICODE_2117 = 0x2117; // 8471
    /**
     * 0x2000 (8192) is the lowest value, and no other constant falls between it and 0x2100.
     */
    public static final int UNICODE_2000 = 0x2000; // 8192
    public static final int UNICODE_2118 = 0x2118; // 8472
    public static final int UNICODE_2701 = 0x2701; // 9985
    public static final int UNICODE_2803 = 0x2803; // 10243
    public static final int UNICODE_2805 = 0x2805; // 10245
    public static final int UNICODE_2114 = 0x2114; // 8468
    public static final int UNICODE_2110 = 0x2110; // 8464
    public static final int UNICODE_2116 = 0x2116; // 8470
    public static final int UNICODE_2700 = 0x2700; // 9984
    public static final int UNICODE_2802 = 0x2802; // 10242
    public static final int UNICODE_2801 = 0x2801; // 10241
    public static final int UNICODE_2120 = 0x2120; // 8480
    public static final int UNICODE_2600 = 0x2600; // 9728
    public static final int UNICODE_2807 = 0x2807; // 10247
    public static final int UNICODE_2119 = 0x2119; // 8473
}
