/*
 * Shows a paged, pull-to-refresh list of transaction records for a date range and keyword, and
 * opens a web page for a tapped record. onCreateView inflates the layout and wires the
 * RecyclerView, adapter, paginator and swipe refresh. onActivityCreated then creates the view
 * model, sets a default range from seven days ago to today and makes the first request. Each
 * request goes through GiftViewModel2.request, and separate observer classes handle its result and
 * the message and loading streams, reaching the fragment's private state through the static
 * accessors.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.register.RegisterActViews;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandUsageFragment extends Fragment {
    /**
     * Read in onCreate from the arguments Bundle: it keeps this initial value only when there are
     * no arguments, and a Bundle without the key sets it to null.
     */
    private String argument = "";
    private String[] labelsPrimary;
    private String[] labelsSecondary;
    private String[] labelsTertiary;
    private UsageListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout conditionLayout;
    private List<TxRecord> items;
    private LoadingDialog progressDialog;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private TextView titleText;
    private PagingHelper paginator;
    private DateRangeSheet dataSource;
    private GiftViewModel2 viewModel;
    /**
     * Starts at 1, the same range type onActivityCreated passes to buildDateString for the initial
     * start date.
     */
    private int selectedPeriod;
    /**
     * Used as an index into the four-entry labelsTertiary for the first request, so it must stay
     * within 0 to 3.
     */
    private int currentPage;
    private boolean hasPeriodLimit;
    private String startDate;
    private String endDate;
    private String searchKey;
    /**
     * Built in the constructor and handed to the adapter in setupRecyclerView; it is called with
     * the tapped row's position.
     */
    private final IntCallback3 itemClickHandler;

    public BrandUsageFragment() {
        this.labelsPrimary = new String[]{RegisterActViews.decodeString(""), ApiResponseLm.unscrambleText((Object) ""), RegisterActViews.decodeString(""), ApiResponseLm.unscrambleText((Object) "")};
        this.labelsSecondary = new String[]{RegisterActViews.decodeString(""), ApiResponseLm.unscrambleText((Object) ""), RegisterActViews.decodeString(""), ApiResponseLm.unscrambleText((Object) "")};
        this.labelsTertiary = new String[]{"", RegisterActViews.decodeString(""), ApiResponseLm.unscrambleText((Object) ""), RegisterActViews.decodeString("")};
        this.selectedPeriod = 1;
        this.currentPage = 0;
        this.hasPeriodLimit = false;
        this.startDate = "";
        this.endDate = "";
        this.searchKey = "";
        this.itemClickHandler = BrandUsageFragment.this::openWebPage;
    }

    /**
     * position must be a valid index into items or get throws; the URL is a base string, a value
     * from MemoryPreferenceDelegator, another helper string and the record's order ID,
     * concatenated in that order.
     */
    private void openWebPage(int position) {
        TxRecord item = this.items.get(position);
        String base = ApiResponseLm.unscrambleText((Object) "");
        StringBuilder url = new StringBuilder().insert(0, base);
        url.append(MemoryPreferenceDelegator.getInstance().get(""));
        url.append(RegisterActViews.decodeString(""));
        url.append(item.getOrderId());
        String urlString = url.toString();
        StringBuilder title = new StringBuilder().insert(0, AppConfig.baseUrl);
        title.append("");
        String titleString = title.toString();
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("", titleString);
        intent.putExtra("", urlString);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so conditionLayout, refreshLayout and the paginator that
        // fetchList reads already exist here.
        super.onActivityCreated(savedInstanceState);
        this.progressDialog = new LoadingDialog(getActivity());
        // Must come before fetchList, which calls viewModel.request; calling the factory's create
        // directly returns a new instance each time rather than one kept in a ViewModelStore.
        this.viewModel = new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()).create(GiftViewModel2.class);
        // Range type 1 gives the date seven days back and 0 gives today, so the first list covers
        // the last week.
        this.startDate = buildDateString(1);
        this.endDate = buildDateString(0);
        // The first request takes its keyword from labelsTertiary[currentPage], while loadNextPage
        // and refreshData send searchKey instead.
        fetchList(this.startDate, this.endDate, this.labelsTertiary[this.currentPage]);
        this.conditionLayout.setOnClickListener(new ShowDialogClickListener(this));
        // Both observers use the activity as lifecycle owner, so they stay active as long as the
        // activity does.
        this.viewModel.getMessage().observe(requireActivity(), new ActivityMessageObserver(this));
        this.viewModel.getLoading().observe(requireActivity(), new RefreshStateObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.argument = getArguments().getString(RegisterActViews.decodeString(""));
        }
    }

    /**
     * These static accessors let the separate listener and observer classes read and change
     * private fields; each setter returns the value it stored.
     */
    public static String setStartDate(BrandUsageFragment fragment, String startDate) {
        fragment.startDate = startDate;
        return startDate;
    }

    public static String[] getLabelsSecondary(BrandUsageFragment fragment) {
        return fragment.labelsSecondary;
    }

    public static int getSelectedPeriod(BrandUsageFragment fragment) {
        return fragment.selectedPeriod;
    }

    public static int setSelectedPeriod(BrandUsageFragment fragment, int selectedPeriod) {
        fragment.selectedPeriod = selectedPeriod;
        return selectedPeriod;
    }

    public static String getStartDate(BrandUsageFragment fragment) {
        return fragment.startDate;
    }

    public static String setEndDate(BrandUsageFragment fragment, String endDate) {
        fragment.endDate = endDate;
        return endDate;
    }

    public static String[] getLabelsTertiary(BrandUsageFragment fragment) {
        return fragment.labelsTertiary;
    }

    public static int getCurrentPage(BrandUsageFragment fragment) {
        return fragment.currentPage;
    }

    public static int setCurrentPage(BrandUsageFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    public static TextView getTitleText(BrandUsageFragment fragment) {
        return fragment.titleText;
    }

    public static SwipeRefreshLayout getRefreshLayout(BrandUsageFragment fragment) {
        return fragment.refreshLayout;
    }

    public static LoadingDialog getProgressDialog(BrandUsageFragment fragment) {
        return fragment.progressDialog;
    }

    public static String getEndDate(BrandUsageFragment fragment) {
        return fragment.endDate;
    }

    public static String setSearchKey(BrandUsageFragment fragment, String searchKey) {
        fragment.searchKey = searchKey;
        return searchKey;
    }

    public static List<TxRecord> getItems(BrandUsageFragment fragment) {
        return fragment.items;
    }

    public static DateRangeSheet getDataSource(BrandUsageFragment fragment) {
        return fragment.dataSource;
    }

    public static DateRangeSheet setDataSource(BrandUsageFragment fragment, DateRangeSheet dataSource) {
        fragment.dataSource = dataSource;
        return dataSource;
    }

    public static PagingHelper getPaginator(BrandUsageFragment fragment) {
        return fragment.paginator;
    }

    public static UsageListAdapter getAdapter(BrandUsageFragment fragment) {
        return fragment.adapter;
    }

    public static boolean hasPeriodLimit(BrandUsageFragment fragment) {
        return fragment.hasPeriodLimit;
    }

    public static boolean setHasPeriodLimit(BrandUsageFragment fragment, boolean hasPeriodLimit) {
        fragment.hasPeriodLimit = hasPeriodLimit;
        return hasPeriodLimit;
    }

    public static String[] getLabelsPrimary(BrandUsageFragment fragment) {
        return fragment.labelsPrimary;
    }

    /**
     * param1 is stored under the same key expression onCreate reads, so it reaches argument again
     * when the fragment is recreated from its arguments.
     */
    public static BrandUsageFragment newInstance(String param1) {
        BrandUsageFragment fragment = new BrandUsageFragment();
        Bundle args = new Bundle();
        args.putString(RegisterActViews.decodeString(""), param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The IDs looked up here must exist in this layout; setupRecyclerView calls methods on
        // recyclerView and refreshLayout, so they must be found first.
        View view = inflater.inflate(R.layout.fragment_brand_usage, container, false);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.emptyText = view.findViewById(R.id.txtAvaEmpty);
        this.titleText = view.findViewById(R.id.txtReceiveTitle);
        this.conditionLayout = view.findViewById(R.id.ll_condition);
        this.refreshLayout = view.findViewById(R.id.swipe_refresh_view);
        setupRecyclerView();
        return view;
    }

    /**
     * Also creates items and paginator, which openWebPage, updateEmptyState and fetchList rely on,
     * so it must run before any of them.
     */
    private void setupRecyclerView() {
        this.items = new ArrayList<>();
        this.paginator = new PagingHelper();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.adapter = new UsageListAdapter(this.items, this.itemClickHandler);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        // The paginator calls loadNextPage through this callback when it decides another page is
        // needed.
        this.paginator.attachRecyclerView(this.recyclerView, layoutManager, this::loadNextPage);
        this.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    public void loadNextPage() {
        fetchList(this.startDate, this.endDate, this.searchKey);
    }

    /**
     * Resetting first makes the request carry the page the paginator reports after resetPaging
     * instead of the next page.
     */
    public void refreshData() {
        this.paginator.resetPaging();
        fetchList(this.startDate, this.endDate, this.searchKey);
    }

    /**
     * Call after items changes: with one or more items the list is shown, and with zero it is
     * hidden and the empty text appears.
     */
    public void updateEmptyState() {
        if (this.items.size() > 0) {
            this.emptyText.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Joins year, month and day with no separator; month and day pass through the DecimalFormat,
     * the year does not. 0 is today, 1 seven days back, 2 one month back, 3 three months back, and
     * any other value returns an empty string.
     */
    public String buildDateString(int rangeType) {
        DecimalFormat fmt = new DecimalFormat(ApiResponseLm.unscrambleText((Object) ""));
        // Calendar field numbers used below are YEAR (1), MONTH (2) and DAY_OF_MONTH (5).
        Calendar cal = Calendar.getInstance();
        String dateStr = "";
        if (rangeType == 0) {
            String year = Integer.toString(cal.get(1));
            // MONTH is zero-based, hence the plus one: January gives 1.
            String month = fmt.format((long) (cal.get(2) + 1));
            dateStr = new StringBuilder().insert(0, year).append(month).append(fmt.format((long) cal.get(5))).toString();
        } else if (rangeType == 1) {
            // add carries into month and year: seven days back from day 3 lands late in the
            // previous month, and from early January in the previous year.
            cal.add(5, -7);
            String year2 = Integer.toString(cal.get(1));
            String month2 = fmt.format((long) (cal.get(2) + 1));
            dateStr = new StringBuilder().insert(0, year2).append(month2).append(fmt.format((long) cal.get(5))).toString();
        } else if (rangeType == 2) {
            // Month arithmetic keeps the day where it exists and otherwise clamps it: one month
            // back from day 31 gives the last day of a 30-day month.
            cal.add(2, -1);
            String year3 = Integer.toString(cal.get(1));
            String month3 = fmt.format((long) (cal.get(2) + 1));
            dateStr = new StringBuilder().insert(0, year3).append(month3).append(fmt.format((long) cal.get(5))).toString();
        } else if (rangeType == 3) {
            cal.add(2, -3);
            String year4 = Integer.toString(cal.get(1));
            String month4 = fmt.format((long) (cal.get(2) + 1));
            dateStr = new StringBuilder().insert(0, year4).append(month4).append(fmt.format((long) cal.get(5))).toString();
        }
        return dateStr;
    }

    /**
     * The page number is read from the paginator at call time, so loadNextPage sends whatever page
     * it reports and refreshData sends the page left by resetPaging.
     */
    public void fetchList(String startDate2, String endDate2, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("", this.argument);
        params.put(ApiResponseLm.unscrambleText((Object) ""), startDate2);
        params.put(RegisterActViews.decodeString(""), endDate2);
        params.put(ApiResponseLm.unscrambleText((Object) ""), keyword);
        params.put("", String.valueOf(this.paginator.getPage()));
        // Each call observes a new LiveData from request with the activity as owner, and
        // ListHostObserver handles its result.
        this.viewModel.request(params).observe(requireActivity(), new ListHostObserver(this));
    }
}
