package unnamed;

public class DialogResultListener implements ActionListener2 {
    public final ShowDialogClickListener host;

    @Override
    public void onAction(String mode, String startDate, int year, int month, boolean flag) {
        PeriodListFragment.getDataSource(host.fragment).dismiss();
        PeriodListFragment.setSelectedPeriod(host.fragment, year);
        PeriodListFragment.setCurrentPage(host.fragment, month);
        PeriodListFragment.setStartDate(host.fragment, mode);
        PeriodListFragment.setEndDate(host.fragment, startDate);
        PeriodListFragment.setDataSource(host.fragment, PeriodListFragment.getLabelsTertiary(host.fragment)[PeriodListFragment.getCurrentPage(host.fragment)]);
        PeriodListFragment.setLoading(host.fragment, flag);
        host.fragment.refreshData();
    }

    public DialogResultListener(ShowDialogClickListener host) {
        this.host = host;
    }
}
