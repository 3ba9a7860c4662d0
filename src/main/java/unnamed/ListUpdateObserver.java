/*
 * LiveData observer that loads one page of gift records into the owning fragment's two lists and
 * adapters, then calls updateVisibility on the fragment. The paginator is told whether another
 * page exists.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class ListUpdateObserver implements Observer<PagedRecordResponse> {

    public final BrandGiftFragment owner;

    public ListUpdateObserver(BrandGiftFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(PagedRecordResponse paginatedGifts) {

        // The first page empties both lists, so a fresh load drops the completed entries from
        // earlier pages.
        if (BrandGiftFragment.getPaginator(this.owner).getPage() == 1) {
            BrandGiftFragment.getGiftItems(this.owner).clear();
            BrandGiftFragment.getCompleteItems(this.owner).clear();
        }

        BrandGiftFragment.getPaginator(this.owner).setHasNextPage(paginatedGifts.hasNextPage());

        // The available list is cleared on every page, so it holds only the latest page's records.
        BrandGiftFragment.getGiftItems(this.owner).clear();
        BrandGiftFragment.getGiftItems(this.owner).addAll(paginatedGifts.getAvailableRecords());
        BrandGiftFragment.getAvaAdapter(this.owner).notifyDataSetChanged();

        // Used records are appended, so the completed list grows across pages until the next
        // page-1 load.
        BrandGiftFragment.getCompleteItems(this.owner).addAll(paginatedGifts.getUsedRecords());
        BrandGiftFragment.getCompleteAdapter(this.owner).notifyDataSetChanged();

        this.owner.updateVisibility();
    }
}
