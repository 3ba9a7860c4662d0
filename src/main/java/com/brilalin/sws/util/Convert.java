/*
 * Static converters for the framework. They turn dip into pixels, pad text on the left, format
 * amounts with thousands separators, and give the current date and time as pattern text or Korean
 * AM/PM time. Null text is read as "" through null2void before any work is done on it.
 */
package com.brilalin.sws.util;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions of the framework: units, text padding, amounts and dates.
 */
public class Convert {

    public static int getDipToPixel(Context context, int dip) {
        // The cast truncates: 10 dip at density 2.625 is 26.25 px, so the result is 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    public static String null2void(String value) {
        return value == null ? "" : value;
    }

    /** The value padded on the left with the pad text up to the given length. */
    public static String pubCharL(String value, int length, String pad) {
        StringBuilder sb = new StringBuilder(null2void(value));
        if (pad == null || pad.isEmpty()) {
            return sb.toString();
        }
        // The whole pad is inserted on each pass, so a pad of several characters can go past the
        // length: "7", 4, "00" gives "00007". A value already at or past the length is returned
        // unchanged.
        while (sb.length() < length) {
            sb.insert(0, pad);
        }
        return sb.toString();
    }

    public static String pubCharL(int value, int length, String pad) {
        return pubCharL(String.valueOf(value), length, pad);
    }

    /** Amounts as text with thousands separators. */
    public static class strAmount {

        public static String format(String amount) {
            // Commas are removed first, so text that is already formatted can be formatted again:
            // "1234567" and "1,234,567" both give "1,234,567".
            String plain = nonFormat(amount);
            if (plain.isEmpty()) {
                return "";
            }
            try {
                // BigDecimal keeps the exact digits. The pattern keeps at most two decimals and
                // drops trailing zeros, so "10.50" gives "10.5". Separators follow the default
                // locale.
                return new DecimalFormat("#,##0.##").format(new BigDecimal(plain));
            } catch (NumberFormatException e) {
                // Text that is not a number is returned exactly as it was given.
                return amount;
            }
        }

        public static String format(double amount) {
            return new DecimalFormat("#,##0.##").format(amount);
        }

        public static String formatRoundHalfUp(String amount) {
            String plain = nonFormat(amount);
            if (plain.isEmpty()) {
                return "";
            }
            // The amount is rounded to a whole number before formatting: "1,234.5" becomes 1235,
            // then "1,235". Unlike format, text that is not a number throws NumberFormatException
            // here.
            return format(new BigDecimal(plain).setScale(0, RoundingMode.HALF_UP).toPlainString());
        }

        public static String nonFormat(String amount) {
            return null2void(amount).replace(",", "").trim();
        }
    }

    /** Dates and times of this device. */
    public static class ComDate {

        public static String CurrDate(String pattern) {
            // Locale.KOREA fixes the date symbols. The time zone is the device default.
            return new SimpleDateFormat(pattern, Locale.KOREA).format(new Date());
        }

        public static String currDateTime() {
            return CurrDate("yyyyMMddHHmmss");
        }

        public static String currDateTimeMillisend() {
            return CurrDate("yyyyMMddHHmmssSSS");
        }

        public static long getCurrentTime() {
            return System.currentTimeMillis();
        }

        /** Whole hours since the given time (milliseconds). */
        public static long getTimeDiff(long time) {
            // Integer division drops partial hours: a time 90 minutes ago gives 1, and a time in
            // the future gives 0 or less.
            return (getCurrentTime() - time) / (60 * 60 * 1000L);
        }

        public static class strTime {

            /** "HHmm" (or "HH:mm") as "오전/오후 hh:mm". */
            public static String convertKorTime(String time) {
                // "13:05" becomes "1305". Hour 13 is "오후" and 13 % 12 = 1, giving "오후 01:05".
                // "0000" gives "오전 12:00", and "1230" gives "오후 12:30".
                String digits = null2void(time).replace(":", "").trim();
                if (digits.length() < 4) {
                    return null2void(time);
                }
                // Only the first four digits are read. A non-digit in the hour throws
                // NumberFormatException.
                int hour = Integer.parseInt(digits.substring(0, 2));
                String minute = digits.substring(2, 4);
                String noon = hour < 12 ? "오전" : "오후";
                int hour12 = hour % 12 == 0 ? 12 : hour % 12;
                return String.format(Locale.KOREA, "%s %02d:%s", noon, hour12, minute);
            }
        }
    }
}
