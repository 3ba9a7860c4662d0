package unnamed;

public class DialogResultListener implements ActionListener2 {
    public final ShowDialogClickListener host;

    @Override
    public void onAction(String mode, String startDate, int year, int month, boolean flag) {
        BrandUsageFragment.getDataSource(host.fragment).dismiss();
        BrandUsageFragment.setSelectedPeriod(host.fragment, year);
        BrandUsageFragment.setCurrentPage(host.fragment, month);
        BrandUsageFragment.setStartDate(host.fragment, mode);
        BrandUsageFragment.setEndDate(host.fragment, startDate);
        BrandUsageFragment.setSearchKey(host.fragment, BrandUsageFragment.getLabelsTertiary(host.fragment)[BrandUsageFragment.getCurrentPage(host.fragment)]);
        BrandUsageFragment.setLoading(host.fragment, flag);
        host.fragment.refreshData();
    }

    public DialogResultListener(ShowDialogClickListener host) {
        this.host = host;
    }
}
