/*
 * RecyclerView adapter that shows franchise items from the list the caller passes in and switches
 * them between three display modes. setListType rewrites each item's expanded, selectable and mode
 * fields, then redraws the whole list. Row clicks and option clicks are forwarded by position to
 * an optional IntCallback4.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.databinding.ItemMyFranchiseBinding;
import com.selrora.bizzeropay.ui.setting.service.franchise.item.FranchiseListType;

import java.util.ArrayList;

public class FranchiseListAdapter extends RecyclerView.Adapter<FranchiseViewHolder> {

    public FranchiseListAdapter(Context context, ArrayList<FranchiseItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * This is the same list object the caller passed in, not a copy. The mode setters mutate it in
     * place, and the caller's own edits appear only after a notify call.
     */
    private final ArrayList<FranchiseItem> items;
    private final Context context;
    private FranchiseListType listType = FranchiseListType.LIST;

    public void setListType(FranchiseListType listType) {
        this.listType = listType;
        // MODIFY expands every row and LIST collapses every row, and both make every item
        // unselectable. SELECT collapses the rows but leaves each item's selectable value as it
        // was.
        switch (this.listType) {
            case MODIFY:
                setAllChecked(true);
                break;
            case SELECT:
                resetChecked(true);
                break;
            case LIST:
                setAllChecked(false);
                break;
        }
    }

    /**
     * Every item is also stamped with the mode just set, and then all rows are redrawn.
     */
    private void setAllChecked(boolean checked) {
        for (FranchiseItem item: items) {
            item.setExpanded(checked);
            item.setSelectable(false);
            item.setListType(listType);
        }
        notifyDataSetChanged();
    }

    /**
     * Collapses every item, re-applies its current selectable value, stamps it with the current
     * mode, then redraws all rows.
     */
    private void resetChecked(boolean removeChecked) {
        for (FranchiseItem item: items) {
            item.setExpanded(false);
            item.setSelectable(item.isSelectable());
            item.setListType(listType);
        }
        notifyDataSetChanged();
    }

    // callback
    private IntCallback4 itemListener;

    @NonNull
    @Override
    public FranchiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final ItemMyFranchiseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_franchise, parent, false);
        return new FranchiseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FranchiseViewHolder holder, final int position) {
        // Both click lambdas capture this position at bind time, so a row reports the index it had
        // when it was last bound.
        final int realPosition = holder.getAdapterPosition();
        final FranchiseItem item = items.get(realPosition);
        holder.bind(item);
        holder.itemView.setOnClickListener(view -> onItemClicked(realPosition, view));
        holder.binding.rlOption.setOnClickListener(view -> onOptionClicked(realPosition, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Clicks are dropped until setItemListener has supplied a listener.
     */
    private void onItemClicked(int position, View view) {
        if (itemListener != null) {
            itemListener.onItemChecked(position);
        }
    }

    private void onOptionClicked(int position, View view) {
        if (itemListener != null) {
            itemListener.onRemoveRequested(position);
        }
    }

    public void setItemListener(IntCallback4 itemListener) {
        this.itemListener = itemListener;
    }
}
