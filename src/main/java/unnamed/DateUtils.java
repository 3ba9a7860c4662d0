/*
 * Date string helpers for pattern checks, calendar arithmetic, comparison, separator stripping and
 * day counts, plus a character decoder. The formats and patterns come from decoder calls in other
 * classes, and parse errors are only printed, never rethrown.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class DateUtils {

    // 날짜 형식 검사
    public static boolean isMatch(String s) {
        // matches() requires the whole string to fit the pattern, not just part of it.
        String regex = CardInfo.decodeText((Object) "");
        return Pattern.compile(regex)
                .matcher(s)
                .matches();
    }

    /**
     * 주어진 날짜에 parameter 만큼 더한 날짜
     */
    public static String addDate(String date, int addY, int addM, int addD) {
        SimpleDateFormat targetFormat = new SimpleDateFormat(KindAmountComparator.unscrambleText(""));
        SimpleDateFormat sourceFormat = new SimpleDateFormat (CardInfo.decodeText((Object) ""));

        Calendar cal = Calendar.getInstance();
        Date baseDate = null;
        try {
            baseDate = sourceFormat.parse(date);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(baseDate);
        // Years, then months, then days are added, and the order matters at month ends. One month
        // after the 30th of a 31-day month clamps to the 28th when the next month has 28 days, and
        // the added day then gives the 1st. Adding the day first would give the 31st, then the
        // 28th.
        cal.add(Calendar.YEAR, addY);
        cal.add(Calendar.MONTH, addM);
        cal.add(Calendar.DATE, addD);

        return targetFormat.format(cal.getTime());
    }

    /**
     * 날짜 비교
     */
    public static int compareDates(String startDate, String endDate) {
        SimpleDateFormat targetFormat = new SimpleDateFormat(KindAmountComparator.unscrambleText(""));
        Date start = null;
        Date end = null;
        try {
            start = targetFormat.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            end = targetFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Follows Date.compareTo: negative when the start is earlier, zero when the dates are
        // equal, positive when the start is later.
        return start.compareTo(end);
    }

    public static String stripSeparators(String date) {
        if (date == null) {
            return "";
        }
        // The length picks which pattern and replacement pair is used; replaceFirst changes only
        // the first match.
        if (date.length() == 8) {
            return date.replaceFirst(KindAmountComparator.unscrambleText(""), CardInfo.decodeText((Object) ""));
        } else if (date.length() == 12) {
            return date.replaceFirst(KindAmountComparator.unscrambleText(""), CardInfo.decodeText((Object) ""));
        } else {
            return date.replaceFirst(KindAmountComparator.unscrambleText(""), CardInfo.decodeText((Object) ""));
        }
    }

    /**
     * 시작일과 종료일 사이의 날짜수 출력
     */
    public static int daysBetween(String sDate, String eDate) {
        Date startDate = null;
        Date endDate = null;
        try {
            // The two dates are parsed with formats from different decoders, so sDate and eDate
            // may be expected in different shapes.
            startDate = new SimpleDateFormat(KindAmountComparator.unscrambleText("")).parse(sDate);
            endDate = new SimpleDateFormat(CardInfo.decodeText((Object) "")).parse(eDate);
        } catch(ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);

        long distime = endCal.getTimeInMillis() - startCal.getTimeInMillis();
        // Dividing the millisecond gap by 86,400,000 truncates toward zero: a 36-hour gap gives 1,
        // and a gap of minus 36 hours gives -1.
        long diffDay = distime / (1000 * 60 * 60 * 24);

        return (int)diffDay;
    }

    // 뒤에서부터 두 키를 번갈아 XOR 하여 복원
    public static String decode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // Walks backward, XOR-ing positions alternately with 0x18 and 0x65: for length 3, indexes
        // 2 and 0 use 0x18 and index 1 uses 0x65.
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ 0x18);
            int next = index - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (text.charAt(next) ^ 0x65);
            index = next - 1;
        }
        return new String(chars);
    }
}
