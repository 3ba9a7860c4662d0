/*
 * Numbers the data-binding variables from 0 to 14 and provides decodeString, which reverses a
 * per-character XOR.
 */
package com.selrora.bizzeropay;

public class BR {
    public static final int _all = 0;
    public static final int barcodeData = 1;
    public static final int barcodeNumber = 2;
    public static final int detailDescription = 3;
    public static final int franchiseItem = 4;
    public static final int handleClick = 5;
    public static final int handleSliderChildClick = 6;
    public static final int mainFranchiseType = 7;
    public static final int myOnClick = 8;
    public static final int qrData = 9;
    public static final int showLabelWon = 10;
    public static final int showLoading = 11;
    public static final int showPreview = 12;
    public static final int showTimeOut = 13;
    public static final int titleDescription = 14;

    // Decodes a string by XOR-ing its characters from the end, alternating keys 0x79 and 0x1f.
    public static String decodeString(Object surface) {
        // The argument must be a String; anything else throws ClassCastException, and null fails
        // at length().
        String utfString = (String) surface;
        int len = utfString.length();
        char[] out = new char[len];
        // Keys are assigned from the last character backward, so the key depends on distance from
        // the end: for length 3, index 2 uses 0x79, index 1 uses 0x1f, and index 0 uses 0x79.
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (utfString.charAt(i) ^ 121);
            i--;
            if (i < 0) {
                break;
            }
            out[i] = (char) (utfString.charAt(i) ^ 31);
            i--;
        }
        return new String(out);
    }
}
