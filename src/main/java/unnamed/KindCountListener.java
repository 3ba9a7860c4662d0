/*
 * Handles count changes and removals for the selected kinds on the brand gift purchase screen.
 * Each handler edits the rank of the Kind at the given position in the activity's selected-kinds
 * list, which is used as that item's count, then notifies the selection adapter and recomputes the
 * total amount. A position outside that list throws IndexOutOfBoundsException.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Kind;

public class KindCountListener implements ItemActionListener
{
    public final BrandGiftPurchaseActivity activity;

    @Override
    public void onCountDecreased(int position) {
        BrandGiftPurchaseActivity act = this.activity;
        // The count never drops below 1 through this path; only onItemRemoved takes an item out.
        if (BrandGiftPurchaseActivity.getSelectedKinds(act).get(position).getRank() == 1) {
            return;
        }
        BrandGiftPurchaseActivity.getSelectedKinds(act).get(position).setRank(BrandGiftPurchaseActivity.getSelectedKinds(act).get(position).getRank() - 1);
        BrandGiftPurchaseActivity.getSelectAdapter(act).notifyDataSetChanged();
        if (BrandGiftPurchaseActivity.getSelectedKinds(act).size() == 0) {
            BrandGiftPurchaseActivity.applyBottomSheetVisible(act, false);
        }
        BrandGiftPurchaseActivity.refreshTotalAmount(act);
    }

    @Override
    public void onCountIncreased(int position) {
        BrandGiftPurchaseActivity act = this.activity;
        // When checkSelectableKind returns false, the count, the adapter and the total are all
        // left unchanged.
        if (!BrandGiftPurchaseActivity.checkSelectableKind(act, position)) {
            return;
        }
        BrandGiftPurchaseActivity.getSelectedKinds(act).get(position).setRank(BrandGiftPurchaseActivity.getSelectedKinds(act).get(position).getRank() + 1);
        BrandGiftPurchaseActivity.getSelectAdapter(act).notifyDataSetChanged();
        BrandGiftPurchaseActivity.refreshTotalAmount(act);
    }

    public KindCountListener(BrandGiftPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemRemoved(int position) {
        BrandGiftPurchaseActivity act = this.activity;
        int selectedIndex = position;
        // The removed Kind is reset to rank 0, and so is the entry in the full kinds list with the
        // same kindCode, so both lists show zero whether or not they hold the same object.
        Kind removed = BrandGiftPurchaseActivity.getSelectedKinds(act).get(selectedIndex);
        removed.setRank(0);
        for (int i = 0; i < BrandGiftPurchaseActivity.getKinds(act).size(); i++) {
            if (removed.getKindCode().equals(BrandGiftPurchaseActivity.getKinds(act).get(i).getKindCode())) {
                BrandGiftPurchaseActivity.getKinds(act).get(i).setRank(0);
                // Only the first entry with a matching kind code is reset.
                break;
            }
        }
        BrandGiftPurchaseActivity.getSelectedKinds(act).remove(selectedIndex);
        BrandGiftPurchaseActivity.getSelectAdapter(act).notifyDataSetChanged();
        // An emptied selection hides the bottom sheet before the total is refreshed.
        if (BrandGiftPurchaseActivity.getSelectedKinds(act).size() == 0) {
            BrandGiftPurchaseActivity.applyBottomSheetVisible(act, false);
        }
        BrandGiftPurchaseActivity.refreshTotalAmount(act);
    }
}
