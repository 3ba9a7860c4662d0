/*
 * Takes the dates, period index, search index and period-limit flag delivered through
 * ActionListener2. It dismisses what the fragment's getDataSource returns, copies each value into
 * the host's BrandUsageFragment, and then calls refreshData.
 */
package unnamed;

public class DialogResultListener implements ActionListener2 {
    public final ShowDialogClickListener host;

    @Override
    public void onAction(String startDate, String endDate, int periodIndex, int searchIndex, boolean hasPeriodLimit) {
        BrandUsageFragment.getDataSource(host.fragment).dismiss();
        BrandUsageFragment.setSelectedPeriod(host.fragment, periodIndex);
        BrandUsageFragment.setCurrentPage(host.fragment, searchIndex);
        BrandUsageFragment.setStartDate(host.fragment, startDate);
        BrandUsageFragment.setEndDate(host.fragment, endDate);
        // This must come after setCurrentPage, because the key is read from the labels array at
        // the index just stored. A searchIndex outside the array throws
        // ArrayIndexOutOfBoundsException.
        BrandUsageFragment.setSearchKey(host.fragment, BrandUsageFragment.getLabelsTertiary(host.fragment)[BrandUsageFragment.getCurrentPage(host.fragment)]);
        BrandUsageFragment.setHasPeriodLimit(host.fragment, hasPeriodLimit);
        // Runs last so that the refresh reads all the new values.
        host.fragment.refreshData();
    }

    public DialogResultListener(ShowDialogClickListener host) {
        this.host = host;
    }
}
