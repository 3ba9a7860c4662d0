/*
 * Bottom sheet for choosing a search period and a search type. Four period buttons and four type
 * buttons are matched by index, and two date labels show the range held in firstDate and
 * secondDate. The constructor seeds the indexes, dates and limit flag; onCreate sets the theme and
 * loads fonts; onCreateView finds views, highlights the chosen buttons and draws the labels;
 * onViewCreated wires the search button and the calendar rows. formatDate and applyPeriod rebuild
 * the range from a period index.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.selrora.bizzeropay.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRangeSheet extends BottomSheetDialogFragment {
    /**
     * These index into periodButtons and searchTypeButtons, so they must be 0 to 3 or onCreateView
     * throws ArrayIndexOutOfBoundsException.
     */
    private int selectedPeriodIndex;
    private int selectedSearchIndex;

    /**
     * Supplied by the constructor and used in onCreate to load the fonts, so it must be non-null
     * before the fragment is created.
     */
    public Context context;
    public Button[] periodButtons;
    public Button[] searchTypeButtons;
    public TextView firstDateView;
    public TextView secondDateView;
    public LinearLayout firstCalendarLayout;
    public LinearLayout secondCalendarLayout;
    public TextView exceptionView;
    public Button cancelButton;
    public Button goButton;

    /**
     * Both are kept in the decoded input pattern; if a value does not match it, label updating
     * stops at that value and the ParseException is only logged.
     */
    private String firstDate;
    private String secondDate;
    private boolean hasPeriodLimit = false;
    /**
     * Null until a listener stores a dialog through setFirstDatePicker or setSecondDatePicker.
     */
    private DatePickerDialog firstDatePicker;
    private DatePickerDialog secondDatePicker;

    public ActionListener2 callback;
    public Typeface regularFont;
    public Typeface boldFont;

    /**
     * Both are created at field initialisation, before the constructor body runs, and each wraps
     * this sheet.
     */
    private DatePickerDialog.OnDateSetListener firstDateListener = new DatePickedListener(this);
    private DatePickerDialog.OnDateSetListener secondDateListener = new DatePickerListener(this);

    /**
     * Stores the arguments only; no view exists yet, so the labels are drawn later in
     * onCreateView.
     */
    public DateRangeSheet(Context context, int period, int search, String firstDate, String secondDate,
                   boolean limited, ActionListener2 callback) {
        this.context = context;
        this.callback = callback;
        this.selectedPeriodIndex = period;
        this.selectedSearchIndex = search;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.hasPeriodLimit = limited;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_custom, container, false);
        // Both arrays have four slots, and the loops below use periodButtons.length for both
        // groups, so the two groups must stay the same size.
        periodButtons = new Button[4];
        searchTypeButtons = new Button[4];
        
        // Find all views
        periodButtons[0] = rootView.findViewById(R.id.btn_today);
        periodButtons[1] = rootView.findViewById(R.id.btn_week);
        periodButtons[2] = rootView.findViewById(R.id.btn_month);
        periodButtons[3] = rootView.findViewById(R.id.btn_month_three);
        exceptionView = rootView.findViewById(R.id.txt_over_exception);
        firstCalendarLayout = rootView.findViewById(R.id.ll_first_calendar);
        secondCalendarLayout = rootView.findViewById(R.id.ll_second_calendar);
        firstDateView = rootView.findViewById(R.id.txt_first_date);
        secondDateView = rootView.findViewById(R.id.txt_second_date);
        searchTypeButtons[0] = rootView.findViewById(R.id.btn_search_all);
        searchTypeButtons[1] = rootView.findViewById(R.id.btn_search_pay);
        searchTypeButtons[2] = rootView.findViewById(R.id.btn_search_gift);
        searchTypeButtons[3] = rootView.findViewById(R.id.btn_search_give);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        
        // Set click listeners
        cancelButton.setOnClickListener(new DialogDismissListener(this));
        
        for (int i = 0; i < periodButtons.length; i++) {
            // Each listener is built with this sheet and the loop index i.
            periodButtons[i].setOnClickListener(new TabClickListener(this, i));
            searchTypeButtons[i].setOnClickListener(new TabClickListener2(this, i));
        }
        
        // goButton gets its listener in onViewCreated, together with the two calendar rows.
        goButton = rootView.findViewById(R.id.btn_search_go);
        
        // Set initial state
        for (int i = 0; i < periodButtons.length; i++) {
            periodButtons[i].setSelected(false);
            searchTypeButtons[i].setSelected(false);
            // regularFont and boldFont are loaded in onCreate, which the fragment lifecycle runs
            // before onCreateView, so they are already set here.
            periodButtons[i].setTypeface(regularFont);
            searchTypeButtons[i].setTypeface(regularFont);
        }
        
        periodButtons[selectedPeriodIndex].setSelected(true);
        searchTypeButtons[selectedSearchIndex].setSelected(true);
        periodButtons[selectedPeriodIndex].setTypeface(boldFont);
        searchTypeButtons[selectedSearchIndex].setTypeface(boldFont);
        
        updateDateLabels();
        
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        goButton.setOnClickListener(new HostClickHandler(this));
        firstCalendarLayout.setOnClickListener(new DatePickerClickListener(this));
        secondCalendarLayout.setOnClickListener(new DatePickerClickListener2(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created for the theme to take effect, which is
        // why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetMenuTheme);
        regularFont = ResourcesCompat.getFont(context, R.font.nanum_square_r);
        boldFont = ResourcesCompat.getFont(context, R.font.nanum_square_b);
    }

    // Builds the date string for the given period, counted back from today
    public String formatDate(int period) {
        // Moves a Calendar back from now by the chosen period, then joins the year with the
        // formatted month and day; Calendar.MONTH is zero-based, hence the +1.
        DecimalFormat formatter = new DecimalFormat(SelectableItem.decodeString(""));
        Calendar calendar = Calendar.getInstance();
        String year = "";
        String month = "";
        String day = "";
        
        switch (period) {
            case 0: // Today
                year = Integer.toString(calendar.get(Calendar.YEAR));
                month = formatter.format(calendar.get(Calendar.MONTH) + 1);
                day = formatter.format(calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 1: // Week
                calendar.add(Calendar.DATE, -7);
                year = Integer.toString(calendar.get(Calendar.YEAR));
                month = formatter.format(calendar.get(Calendar.MONTH) + 1);
                day = formatter.format(calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 2: // Month
                // Calendar.add clamps the day when the target month is shorter: from the 31st, one
                // month back into a 30-day month gives the 30th.
                calendar.add(Calendar.MONTH, -1);
                year = Integer.toString(calendar.get(Calendar.YEAR));
                month = formatter.format(calendar.get(Calendar.MONTH) + 1);
                day = formatter.format(calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 3: // Three months
                calendar.add(Calendar.MONTH, -3);
                year = Integer.toString(calendar.get(Calendar.YEAR));
                month = formatter.format(calendar.get(Calendar.MONTH) + 1);
                day = formatter.format(calendar.get(Calendar.DAY_OF_MONTH));
                break;
        }
        // A period outside 0 to 3 matches no case, so all three parts stay empty and the method
        // returns an empty string.
        return year + month + day;
    }

    /**
     * Sets the range to start that period back and end today, then redraws both labels with the
     * same parsing as updateDateLabels; it does not change selectedPeriodIndex.
     */
    public void applyPeriod(int period) {
        firstDate = formatDate(period);
        secondDate = formatDate(0);

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(SelectableItem.decodeString(""));
            SimpleDateFormat outputFormat = new SimpleDateFormat(AlertDialogFactory.decode(""));
            
            // The string is parsed and re-formatted so the label shows the output pattern while
            // the field keeps the input pattern.
            Date date = inputFormat.parse(firstDate);
            String formattedDate = outputFormat.format(date);
            firstDateView.setText(formattedDate);
            
            date = inputFormat.parse(secondDate);
            formattedDate = outputFormat.format(date);
            secondDateView.setText(formattedDate);
        } catch (ParseException ex) {
            // A parse failure is only logged; if it happens on the first date, the second label is
            // left unchanged too.
            ex.printStackTrace();
        }
    }

    /**
     * Redraws both labels from the stored dates. onCreateView calls it after the views are found,
     * because it writes into firstDateView and secondDateView.
     */
    public void updateDateLabels() {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(SelectableItem.decodeString(""));
            SimpleDateFormat outputFormat = new SimpleDateFormat(AlertDialogFactory.decode(""));

            Date date = inputFormat.parse(this.firstDate);
            String formattedDate = outputFormat.format(date);
            firstDateView.setText(formattedDate);
            
            date = inputFormat.parse(this.secondDate);
            formattedDate = outputFormat.format(date);
            secondDateView.setText(formattedDate);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
    }

    // Static accessors used by the sheet's listeners
    public static boolean isHasPeriodLimit(DateRangeSheet sheet) {
        return sheet.hasPeriodLimit;
    }

    public static String getFirstDate(DateRangeSheet sheet) {
        return sheet.firstDate;
    }

    public static DatePickerDialog.OnDateSetListener getFirstDateListener(DateRangeSheet sheet) {
        return sheet.firstDateListener;
    }

    public static DatePickerDialog getFirstDatePicker(DateRangeSheet sheet) {
        return sheet.firstDatePicker;
    }

    public static int getPeriodIndex(DateRangeSheet sheet) {
        return sheet.selectedPeriodIndex;
    }

    public static String getSecondDate(DateRangeSheet sheet) {
        return sheet.secondDate;
    }

    public static DatePickerDialog.OnDateSetListener getSecondDateListener(DateRangeSheet sheet) {
        return sheet.secondDateListener;
    }

    public static DatePickerDialog getSecondDatePicker(DateRangeSheet sheet) {
        return sheet.secondDatePicker;
    }

    public static int getSearchIndex(DateRangeSheet sheet) {
        return sheet.selectedSearchIndex;
    }

    /**
     * Each static setter returns the value it stored.
     */
    public static boolean setHasPeriodLimit(DateRangeSheet sheet, boolean value) {
        sheet.hasPeriodLimit = value;
        return value;
    }

    public static DatePickerDialog setFirstDatePicker(DateRangeSheet sheet, DatePickerDialog dialog) {
        sheet.firstDatePicker = dialog;
        return dialog;
    }

    public static DatePickerDialog setSecondDatePicker(DateRangeSheet sheet, DatePickerDialog dialog) {
        sheet.secondDatePicker = dialog;
        return dialog;
    }

    public static String setFirstDate(DateRangeSheet sheet, String date) {
        sheet.firstDate = date;
        return date;
    }

    public static String setSecondDate(DateRangeSheet sheet, String date) {
        sheet.secondDate = date;
        return date;
    }

    public static int setPeriodIndex(DateRangeSheet sheet, int index) {
        sheet.selectedPeriodIndex = index;
        return index;
    }

    public static int setSearchIndex(DateRangeSheet sheet, int index) {
        sheet.selectedSearchIndex = index;
        return index;
    }
}
