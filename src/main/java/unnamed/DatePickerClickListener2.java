/*
 * Debounced click handler that opens a date picker for one end of a date range sheet. It builds
 * the dialog from the sheet's second date string, read as four year digits, two month digits and
 * the rest as the day. It stores the dialog on the sheet, limits selection to today at most and to
 * the sheet's first date at least, then shows it.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.brilalin.jex.action.JexBaseWebAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerClickListener2 extends DebouncedClickListener {
    public final DateRangeSheet owner;

    @Override
    public void onDebouncedClick(View view) {
        Calendar now = Calendar.getInstance();

        // The month is reduced by one because DatePickerDialog months are zero-based, so a month
        // substring of 03 becomes index 2.
        DateRangeSheet.setFirstDatePicker(owner, new DatePickerDialog(owner.context, R.style.DialogTheme, DateRangeSheet.getSecondDateListener(owner),
                Integer.parseInt(DateRangeSheet.getSecondDate(owner).substring(0, 4)),
                Integer.parseInt(DateRangeSheet.getSecondDate(owner).substring(4, 6)) - 1,
                Integer.parseInt(DateRangeSheet.getSecondDate(owner).substring(6))));

        //날짜 선택창 중 최대 오늘까지만 선택하게
        DateRangeSheet.getFirstDatePicker(owner).getDatePicker().setMaxDate(now.getTimeInMillis());

        //최소 선택 날짜 설정
        try {
            // If the first date string does not parse, the exception is printed and the picker
            // opens with only the upper limit set.
            SimpleDateFormat simpleDate = new SimpleDateFormat(JexBaseWebAction.xorDecode(""));
            Date endDate = simpleDate.parse(DateRangeSheet.getFirstDate(owner));
            long endTime = endDate.getTime(); //시간을 밀리세컨으로..
            DateRangeSheet.getFirstDatePicker(owner).getDatePicker().setMinDate(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateRangeSheet.getFirstDatePicker(owner).show();
    }

    public DatePickerClickListener2(DateRangeSheet owner) {
        super();
        this.owner = owner;
    }
}
