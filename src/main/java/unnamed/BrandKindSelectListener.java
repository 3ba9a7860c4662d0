/*
 * Handles a pick from the purchase activity's kind list. It keeps the selected-kinds list with the
 * most recent pick first and a rank counter per kind, matched by kind code. A new kind enters at
 * rank 1, and a repeat pick raises its rank and moves it to the front unless checkSelectableKind
 * refuses. After any accepted pick it refreshes the adapter, sets the bottom sheet state and
 * recomputes the total.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Kind;

public class BrandKindSelectListener implements IndexCallback {
    public final BrandGiftPurchaseActivity activity;

    public BrandKindSelectListener(BrandGiftPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int selectedIndex) {
        // selectedIndex indexes the full kinds list, not the selected list; an out-of-range index
        // throws from get.
        Kind selectedKind = BrandGiftPurchaseActivity.getKinds(activity).get(selectedIndex);
        int existingIndex = -1;
        
        if (BrandGiftPurchaseActivity.getSelectedKinds(activity).size() != 0) {
            // Check if the kind is already selected
            for (int i = 0; i < BrandGiftPurchaseActivity.getSelectedKinds(activity).size(); i++) {
                Kind currentKind = BrandGiftPurchaseActivity.getSelectedKinds(activity).get(i);
                if (currentKind.getKindCode().equals(selectedKind.getKindCode())) {
                    existingIndex = i;
                    break;
                }
            }
            
            if (existingIndex != -1) {
                // Check if this kind can be added again
                if (!BrandGiftPurchaseActivity.checkSelectableKind(activity, existingIndex)) {
                    // A refused repeat returns before any change, so the list, the sheet and the
                    // total stay as they were.
                    return;
                }
            }
            
            if (existingIndex == -1) {
                // Add new kind at the beginning
                selectedKind.setRank(1);
                BrandGiftPurchaseActivity.getSelectedKinds(activity).add(0, selectedKind);
            } else {
                // Increase the existing kind and move it to the beginning
                Kind existingKind = BrandGiftPurchaseActivity.getSelectedKinds(activity).get(existingIndex);
                // Example: a kind at index 2 with rank 1 becomes rank 2, is removed, and is
                // reinserted at index 0, shifting the two entries before it down by one.
                existingKind.setRank(existingKind.getRank() + 1);
                
                BrandGiftPurchaseActivity.getSelectedKinds(activity).remove(existingIndex);
                BrandGiftPurchaseActivity.getSelectedKinds(activity).add(0, existingKind);
            }
        } else {
            // First selection
            selectedKind.setRank(1);
            BrandGiftPurchaseActivity.getSelectedKinds(activity).add(selectedKind);
            // Only the empty-list path calls applyBottomSheetVisible.
            BrandGiftPurchaseActivity.applyBottomSheetVisible(activity, true);
        }
        
        // Update UI
        BrandGiftPurchaseActivity.getSelectAdapter(activity).notifyDataSetChanged();
        BrandGiftPurchaseActivity.getBottomSheetBehavior(activity).setState(3);
        BrandGiftPurchaseActivity.refreshTotalAmount(activity);
    }
}
