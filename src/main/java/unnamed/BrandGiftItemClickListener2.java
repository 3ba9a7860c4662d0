/*
 * Opens the detail screen for the available gift card at the tapped position, using that item's
 * card number from the fragment's available list.
 */
package unnamed;

public class BrandGiftItemClickListener2 implements IntCallback {
    public final BrandGiftFragment fragment;

    public BrandGiftItemClickListener2(BrandGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int position) {
        fragment.openDetail(((GiftCardSummary) BrandGiftFragment.getGiftItems(fragment).get(position)).getBgcNo());
    }
}
