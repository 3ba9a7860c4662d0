/*
 * Shows the recent gift recipients on the contact screen and loads and saves them through
 * RecentViewModel. onCreateView looks up the views. onActivityCreated then builds the loader,
 * adapter and view model and subscribes to the error and loading LiveData. requestReceiverCheck,
 * addItems and observeItems use viewModel, so they need onActivityCreated to have run first.
 * Observers reach the loader and the selected items through the static accessors.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;
import com.selrora.bizzeropay.ui.brand.adapter.RecentAdapter;
import com.selrora.bizzeropay.ui.brand.model.Recent;
import com.selrora.bizzeropay.ui.brand.viewmodel.RecentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentFragment extends Fragment {

    private LoadingDialog loader;

    private RecyclerView recyclerView;

    private RecentAdapter adapter;

    private TextView emptyView;

    private RecentViewModel viewModel;

    /**
     * The adapter holds this same list object, so updateRecents clears and refills it in place
     * rather than replacing it.
     */
    private List<Recent> recents = new ArrayList<>();

    /**
     * Gathers every batch passed to addItems; nothing in this class removes entries.
     */
    private ArrayList<DataRecord> selectedItems = new ArrayList<>();

    public void updateRecents(List<Recent> recents) {
        this.recents.clear();
        this.recents.addAll(recents);
        this.adapter.notifyDataSetChanged();

        // With no recents, the host activity switches to tab 1 and the empty text is shown. The
        // cast requires the fragment to sit in BrandGiftContactActivity.
        if (this.recents.size() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        } else {
            ((BrandGiftContactActivity) getActivity()).selectTab(1);
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_recent, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.emptyView = (TextView) view.findViewById(R.id.txtAvaEmpty);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loader = new LoadingDialog(getActivity());
        adapter = new RecentAdapter(recents, getContext(), new RecentItemListener(this));
        recyclerView.setAdapter(adapter);

        // Calling create on the factory directly builds a new view model each time instead of one
        // kept in a ViewModelStore.
        this.viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(RecentViewModel.class);
        // These observers are bound to the activity's lifecycle, not the fragment's, so they stay
        // active as long as the activity does.
        viewModel.getErrorMessage().observe(getActivity(), new MessageObserver2(this));

        viewModel.getLoading().observe(getActivity(), new LoadingStateObserver(this));
    }

    public void requestReceiverCheck(String phoneNo, String regYn, int position) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("RECV_PHONE", phoneNo);
        requestMap.put("REG_YN", regYn);
        // The request map carries the phone number and the registration flag. The observer here is
        // bound to the fragment's lifecycle.
        viewModel.saveRecent(requestMap).observe(this, new RecentSaveObserver(this));
    }

    /**
     * The batch is stored first and then passed to observeItems. Every call registers a new
     * RecentObserver on loadRecent.
     */
    public void addItems(ArrayList<DataRecord> items) {
        selectedItems.addAll(items);
        observeItems(items);
    }

    public void observeItems(ArrayList<DataRecord> items) {
        viewModel.loadRecent().observe(getActivity(), new RecentObserver(this, items));
    }

    public static LoadingDialog getLoader(RecentFragment self) {
        return self.loader;
    }

    public static ArrayList<DataRecord> getSelectedItems(RecentFragment self) {
        return self.selectedItems;
    }


}
