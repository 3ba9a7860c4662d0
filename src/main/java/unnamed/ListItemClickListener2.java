/*
 * Index callback that opens the detail view for the item at the selected position in the
 * fragment's complete items, passing that item's gift card number.
 */
package unnamed;

public class ListItemClickListener2 implements IndexCallback2 {
    public final BrandGiftFragment presenter;

    public ListItemClickListener2(BrandGiftFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onIndexSelected(int index) {
        // The index must be valid for that list, and each element is cast to GiftCardInfo.
        this.presenter.openDetail(((GiftCardInfo) BrandGiftFragment.getCompleteItems(this.presenter).get(index)).getBgcNo());
    }
}
