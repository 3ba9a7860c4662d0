/*
 * Handles the end date picked in a date range sheet. It hides the sheet's error view, builds a
 * padded date string from the picked year, month and day, and stores that string as the second
 * date. If the range from the sheet's first date is more than 90 days, it shows the error view
 * instead. It then replaces the second date with one computed from the first date.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DateRangeSheet host;

    public DatePickerListener(DateRangeSheet host) {
        this.host = host;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // 4 is View.INVISIBLE, so the warning is hidden before each new check.
        this.host.exceptionView.setVisibility(4);
        String yearText = year + GiftCardData.decryptString("");
        // DatePicker months are zero-based, so January arrives as 0 and is written as 1.
        int realMonth = month + 1;
        String month2;
        // Months below 10 get a decoded prefix before the number, unlike two-digit months. Days
        // below 10 are handled the same way further down.
        if (realMonth < 10) {
            month2 = new StringBuilder().insert(0, yearText).append(BiometricHelper.decodeString("")).append(realMonth).append(GiftCardData.decryptString("")).toString();
        } else {
            month2 = new StringBuilder().insert(0, yearText).append(realMonth).append(BiometricHelper.decodeString("")).toString();
        }
        String date;
        if (day < 10) {
            date = new StringBuilder().insert(0, month2).append(GiftCardData.decryptString("")).append(day).toString();
        } else {
            date = new StringBuilder().insert(0, month2).append(day).toString();
        }
        // The period-limit flag is set on every pick, whether or not the date is clamped.
        DateRangeSheet.setHasPeriodLimit(this.host, true);
        // The built date has one decoded separator removed before it is compared with the first
        // date. A gap of more than 90 days triggers the fallback, while exactly 90 does not.
        if (DateUtils.daysBetween(DateRangeSheet.getFirstDate(this.host), date.replace(BiometricHelper.decodeString(""), "")) > 90) {
            this.host.exceptionView.setVisibility(0);
            // The fallback is computed from the first date by addDate(…, 0, 3, 0). The sheet
            // stores it with a separator removed and shows it as returned. The early return skips
            // storing the picked date.
            String sDate2 = DateUtils.addDate(DateRangeSheet.getFirstDate(this.host), 0, 3, 0);
            DateRangeSheet.setSecondDate(this.host, sDate2.replace(GiftCardData.decryptString(""), ""));
            this.host.secondDateView.setText(sDate2);
            return;
        }
        this.host.secondDateView.setText(date);
        DateRangeSheet.setSecondDate(this.host, date.replace(BiometricHelper.decodeString(""), ""));
    }
}
