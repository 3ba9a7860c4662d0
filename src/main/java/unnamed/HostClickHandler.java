/*
 * Debounced click handler that passes the sheet's two dates, its period and search indexes and its
 * period-limit flag to the sheet's callback in one onAction call.
 */
package unnamed;

import android.view.View;

public class HostClickHandler extends DebouncedClickListener {
    public final DateRangeSheet host;

    public HostClickHandler(DateRangeSheet host) {
        this.host = host;
    }

    @Override
    public void onDebouncedClick(View v) {
        host.callback.onAction(DateRangeSheet.getFirstDate(host), DateRangeSheet.getSecondDate(host), DateRangeSheet.getPeriodIndex(host), DateRangeSheet.getSearchIndex(host), DateRangeSheet.isHasPeriodLimit(host));
    }
}
