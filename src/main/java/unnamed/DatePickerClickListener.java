/*
 * Opens a date picker prefilled from the sheet's first date, stored as yyyyMMdd digits and limited
 * to the span from one year ago to now; the dialog is kept as the sheet's second picker and
 * reports to its first-date listener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.selrora.bizzeropay.R;

import java.util.Calendar;

public class DatePickerClickListener extends DebouncedClickListener {
    public final DateRangeSheet dateRangeSheet;

    @Override
    public void onDebouncedClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // The month digits are reduced by one because DatePickerDialog months are zero-based, so
        // month 03 becomes index 2; a first date shorter than six characters or containing
        // non-digits throws.
        DateRangeSheet.setSecondDatePicker(this.dateRangeSheet, new DatePickerDialog(this.dateRangeSheet.context, R.style.DialogTheme, DateRangeSheet.getFirstDateListener(this.dateRangeSheet), Integer.parseInt(DateRangeSheet.getFirstDate(this.dateRangeSheet).substring(0, 4)), Integer.parseInt(DateRangeSheet.getFirstDate(this.dateRangeSheet).substring(4, 6)) - 1, Integer.parseInt(DateRangeSheet.getFirstDate(this.dateRangeSheet).substring(6))));
        DateRangeSheet.getSecondDatePicker(this.dateRangeSheet).getDatePicker().setMaxDate(calendar.getTimeInMillis());
        // Field 1 is Calendar.YEAR, so the minimum date is exactly one year before the maximum.
        calendar.add(1, -1);
        DateRangeSheet.getSecondDatePicker(this.dateRangeSheet).getDatePicker().setMinDate(calendar.getTimeInMillis());
        DateRangeSheet.getSecondDatePicker(this.dateRangeSheet).show();
    }

    public DatePickerClickListener(DateRangeSheet dateRangeSheet2) {
        this.dateRangeSheet = dateRangeSheet2;
    }
}
