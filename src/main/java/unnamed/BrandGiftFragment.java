/*
 * Shows one brand's gift cards as two lists, available and used, inside a nested scroll view with
 * pull-to-refresh and page-by-page loading. newInstance stores two strings that onCreate copies
 * into brandId and brandNo. onCreateView finds the views and builds adapters over two lists owned
 * by the fragment. onActivityCreated creates the view model, observes its message and loading
 * data, and fetches the first page. Each fetch sends the brand id and current page number and
 * hands the result to a ListUpdateObserver. The static getters at the bottom expose the lists,
 * adapters, paginator, refresh layout and dialog to other classes such as
 * BrandGiftItemClickListener2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;
import com.brilalin.jex.action.JexBaseWebAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandGiftFragment extends Fragment {

    private View rootView;

    /**
     * Both stay empty strings until onCreate copies them from the arguments, and they keep that
     * value when the fragment has no arguments.
     */
    private String brandId = "";
    private String brandNo = "";
    /**
     * Null until onActivityCreated creates it.
     */
    private LoadingDialog progressHelper;

    /**
     * The same list instance is handed to avaAdapter in initLists, so the adapter reads whatever
     * is put into this list.
     */
    private List<GiftCardSummary> giftItems;
    private GiftAvailableAdapter avaAdapter;
    private RecyclerView avaRecycler;

    /**
     * Shared with completeAdapter in the same way that giftItems is shared with avaAdapter.
     */
    private List<GiftCardInfo> completeItems;
    private UsedGiftAdapter completeAdapter;
    private RecyclerView completeRecycler;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds the page number that fetchList sends; onRefresh resets it before fetching again.
     */
    private PagingHelper paginator;
    private ResultViewModel viewModel;
    private NestedScrollView scrollView;

    /**
     * The two values go in under keys that onCreate reads back through the same decode calls, so
     * the keys on both sides must stay identical.
     */
    public static BrandGiftFragment newInstance(String param1, String param2) {
        BrandGiftFragment fragment = new BrandGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AlertDialogFactory.decode(""), param1);
        bundle.putString(JexBaseWebAction.xorDecode(""), param2);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The framework recreates fragments through a public no-argument constructor, so state has to
     * come from the arguments bundle and not from constructor parameters.
     */
    public BrandGiftFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built with the constructor instead of
        // newInstance; the fields then keep their empty defaults.
        if (getArguments() != null) {
            brandId = getArguments().getString(AlertDialogFactory.decode(""));
            brandNo = getArguments().getString(JexBaseWebAction.xorDecode(""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_brand_gift, container, false);
        // The views are looked up before initLists runs, because initLists attaches the adapters
        // and listeners to them.
        avaRecycler = rootView.findViewById(R.id.recycler_ava);
        completeRecycler = rootView.findViewById(R.id.recycler_complete);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_view);
        scrollView = rootView.findViewById(R.id.sc_gift);


        // initLists passes brandNo to the available adapter, which works because onCreate has
        // already run by this point.
        initLists();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is only created here, after onCreateView, so no fetch can happen before
        // this method runs.
        progressHelper = new LoadingDialog(getActivity());

        // Calling the factory's create directly builds a new ResultViewModel each time, rather
        // than one kept in a ViewModelStore.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ResultViewModel.class);

        // Both observers are bound to the activity's lifecycle, not to the fragment's view
        // lifecycle.
        viewModel.getMessageData().observe(getActivity(), new ErrorDialogObserver(this));
        viewModel.getLoadingData().observe(getActivity(), new RefreshObserver(this));

        fetchList();
    }


    /**
     * Called by pull-to-refresh. Paging is reset first so that fetchList sends the first page
     * number again.
     */
    public void onRefresh(){

        paginator.resetPaging();
        fetchList();
    }

    private void initLists(){
        giftItems = new ArrayList<>();
        completeItems = new ArrayList<>();

        avaAdapter = new GiftAvailableAdapter(giftItems, brandNo, new BrandGiftItemClickListener2(this));
        completeAdapter = new UsedGiftAdapter(completeItems, new ListItemClickListener2(this));

        // A method reference keeps the refresh path inside onRefresh, so the paging reset is never
        // skipped.
        refreshLayout.setOnRefreshListener(this::onRefresh);

        paginator = new PagingHelper();
        avaRecycler.setItemAnimator(new DefaultItemAnimator());
        avaRecycler.setAdapter(avaAdapter);
        completeRecycler.setItemAnimator(new DefaultItemAnimator());
        completeRecycler.setAdapter(completeAdapter);

        // Gives the paginator the nested scroll view, with fetchList as the callback to run.
        paginator.attachNestedScroll(scrollView,this::fetchList);
    }

    /**
     * Each call gets a LiveData from requestResult and attaches a new ListUpdateObserver to it.
     */
    public void fetchList(){

        Map<String, String> parameter = new HashMap<>();
        parameter.put("", brandId);
        // Reads the paginator's current page, so the page must already be set or reset before this
        // runs.
        parameter.put("PAGE_NO", String.valueOf(paginator.getPage()));

        // requireActivity throws if the fragment is no longer attached.
        viewModel.requestResult(parameter).observe(requireActivity(), new ListUpdateObserver(this));

    }

    /**
     * The detail screen is started from the host activity, so its result is delivered to the
     * activity's onActivityResult and not to this fragment.
     */
    public void openDetail(String bgcNo){
        Intent intent = new Intent(getActivity(), BrandGiftDetailStatusActivity.class);
        intent.putExtra("BRAND_DETAIL_BGC_ID", brandId);
        intent.putExtra("BRAND_DETAIL_BGC_NO", bgcNo);
        getActivity().startActivityForResult(intent, 8470);
    }

    /**
     * Hides the three headers and the empty text, then shows only what fits the two list sizes.
     * For example, with 2 available and 0 used, txtAva and the available list are shown and the
     * used header stays hidden.
     */
    public void updateVisibility(){
        // txtAva
        // recycler_ava
        // txtComplete
        // recycler_complete
        // txtEmpty
        TextView txtAva = rootView.findViewById(R.id.txtAva);
        txtAva.setVisibility(View.GONE);
        TextView txtAvaEmpty = rootView.findViewById(R.id.txtAvaEmpty);
        txtAvaEmpty.setVisibility(View.GONE);
        TextView txtComplete = rootView.findViewById(R.id.txtComplete);
        txtComplete.setVisibility(View.GONE);
        TextView txtEmpty = rootView.findViewById(R.id.txtEmpty);
        txtEmpty.setVisibility(View.GONE);

        // Sizes are never negative, so the four branches cover every combination of empty and
        // non-empty lists.
        if(giftItems.size() > 0 && completeItems.size() > 0){
            txtAva.setVisibility(View.VISIBLE);
            avaRecycler.setVisibility(View.VISIBLE);
            txtComplete.setVisibility(View.VISIBLE);
            completeRecycler.setVisibility(View.VISIBLE);
        } else if(giftItems.size() == 0 && completeItems.size() == 0){
            txtEmpty.setVisibility(View.VISIBLE);
        } else if(giftItems.size() > 0 && completeItems.size() == 0){
            txtAva.setVisibility(View.VISIBLE);
            avaRecycler.setVisibility(View.VISIBLE);
        } else if(giftItems.size() == 0 && completeItems.size() > 0){
            txtAva.setVisibility(View.VISIBLE);
            txtAvaEmpty.setVisibility(View.VISIBLE);
            txtComplete.setVisibility(View.VISIBLE);
            completeRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the live list as a raw List, so callers must cast the elements, as
     * BrandGiftItemClickListener2 does.
     */
    public static List getCompleteItems(BrandGiftFragment fragment) {
        return fragment.completeItems;
    }

    public static SwipeRefreshLayout getRefreshLayout(BrandGiftFragment fragment) {
        return fragment.refreshLayout;
    }

    public static LoadingDialog getProgressHelper(BrandGiftFragment fragment) {
        return fragment.progressHelper;
    }

    public static List getGiftItems(BrandGiftFragment fragment) {
        return fragment.giftItems;
    }

    public static PagingHelper getPaginator(BrandGiftFragment fragment) {
        return fragment.paginator;
    }

    public static GiftAvailableAdapter getAvaAdapter(BrandGiftFragment fragment) {
        return fragment.avaAdapter;
    }

    public static UsedGiftAdapter getCompleteAdapter(BrandGiftFragment fragment) {
        return fragment.completeAdapter;
    }
}
