/*
 * Handles a tap on one of a DateRangeSheet's period buttons. It clears the selection and sets the
 * regular font on every button, marks the tapped button selected and bold, stores its index,
 * applies that period, and clears the period-limit flag.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public class TabClickListener implements View.OnClickListener {
    public final DateRangeSheet owner;
    public final int index;

    public TabClickListener(DateRangeSheet sheet, int i) {
        this.owner = sheet;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        // All buttons are reset first, so only the tapped one ends up selected. The button is read
        // before i is incremented, so each button gets the regular font. An index outside
        // periodButtons would throw on the selection line below.
        int i = 0;
        while (i < this.owner.periodButtons.length) {
            this.owner.periodButtons[i].setSelected(false);
            Button button = this.owner.periodButtons[i];
            i++;
            button.setTypeface(this.owner.regularFont);
        }
        this.owner.periodButtons[this.index].setSelected(true);
        this.owner.periodButtons[this.index].setTypeface(this.owner.boldFont);
        // The index is stored before applyPeriod runs, and the period-limit flag is cleared after
        // it.
        DateRangeSheet.setPeriodIndex(this.owner, this.index);
        this.owner.applyPeriod(this.index);
        DateRangeSheet.setHasPeriodLimit(this.owner, false);
    }
}
