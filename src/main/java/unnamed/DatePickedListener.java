/*
 * Handles a start date picked in a DateRangeSheet. It builds a formatted date string from the
 * picker values, stores it as the sheet's first date and shows it. If the new first date is more
 * than 90 days before the stored second date, a warning view is shown and the second date is
 * recomputed from the first with DateUtils.addDate. If the first date then falls after the second,
 * the second is set equal to the first.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePickedListener implements DatePickerDialog.OnDateSetListener{
    public final DateRangeSheet owner;

    public DatePickedListener(DateRangeSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Hide the warning first; it is shown again below only when the new range is too long.
        owner.exceptionView.setVisibility(View.INVISIBLE);

        String tmp = year + DateUtils.decode("");
        // DatePicker months are zero-based, so month + 1 is the calendar month; a value below 10,
        // such as March arriving as 2 and written as 3, takes the branch that inserts extra text
        // before the number.
        if (month + 1 < 10) {
            tmp = tmp + StringTable.decodeXor("") + (month + 1) + DateUtils.decode("");
        }
        else {
            tmp = tmp + (month + 1) + StringTable.decodeXor("");
        }
        if (dayOfMonth < 10) {
            tmp = tmp + DateUtils.decode("") + dayOfMonth;
        }
        else {
            tmp = tmp + dayOfMonth;
        }

        // The day count from the new first date, with separators stripped, to the current second
        // date decides whether the 90-day limit applies.
        int diffDays = DateUtils.daysBetween(tmp.replace(StringTable.decodeXor(""), ""), DateRangeSheet.getSecondDate(owner));

        if ( diffDays > 90 ) {
            owner.exceptionView.setVisibility(View.VISIBLE);

            String ttt = DateUtils.addDate(tmp.replace(DateUtils.decode(""), ""), 0, 3, 0);
            DateRangeSheet.setSecondDate(owner, ttt.replace(StringTable.decodeXor(""), ""));
            owner.secondDateView.setText(ttt);
        }

        DateRangeSheet.setFirstDate(owner, tmp.replace(DateUtils.decode(""), ""));
        owner.firstDateView.setText(tmp);
        DateRangeSheet.setHasPeriodLimit(owner, true);

        // Sets the first-date picker's minimum to the new first date; a parse failure is only
        // logged and leaves the minimum unchanged.
        if (DateRangeSheet.getFirstDatePicker(owner) != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(StringTable.decodeXor(""));
                Date d = sdf.parse(DateRangeSheet.getFirstDate(owner));
                DateRangeSheet.getFirstDatePicker(owner).getDatePicker().setMinDate(d.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Final guard: when the first date is later than the second, the range collapses to a
        // single day.
        if (DateUtils.compareDates(DateRangeSheet.getFirstDate(owner), DateRangeSheet.getSecondDate(owner)) > 0) {
            DateRangeSheet.setSecondDate(owner, DateRangeSheet.getFirstDate(owner));
            owner.secondDateView.setText(owner.firstDateView.getText().toString());
        }
    }
}
