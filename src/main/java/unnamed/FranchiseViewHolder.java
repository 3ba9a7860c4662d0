/*
 * Recycler view holder for one franchise row, binding a FranchiseItem into its data-binding
 * layout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.databinding.ItemMyFranchiseBinding;

public class FranchiseViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyFranchiseBinding binding;

    public FranchiseViewHolder(ItemMyFranchiseBinding itemMyFranchiseBinding) {
        super(itemMyFranchiseBinding.getRoot());
        this.binding = itemMyFranchiseBinding;
    }

    public void bind(FranchiseItem franchiseItem) {
        this.binding.setVariable(BR.franchiseItem, franchiseItem);
        // Forces the binding to run now, so that a recycled row does not briefly show the previous
        // item.
        this.binding.executePendingBindings();
    }
}
